/*
 * String keys for FilterActivity's saved preferences and result extras; each value equals its
 * field name, and most match the query parameter names used in IListMovies.
 */
package yts.Movies;

public class Constants {
    public static String minimum_rating = "minimum_rating";
    public static String quality = "quality";
    public static String sort_by = "sort_by";
    public static String order_by = "order_by";
    public static String genre = "genre";
    public static String with_rt_ratings = "with_rt_ratings";
    public static String query_term = "query_term";
    public static String page = "page";
    public static String limit = "limit";
}

/*
 * Declares a Retrofit service for a movie API: each method is a GET on a fixed JSON path, its
 * arguments become query parameters, and every response is parsed into GetMovies, returned as a
 * Call that must be executed or enqueued.
 */
package yts.Interfaces;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

import yts.Model.GetMovies;

public interface IListMovies {
    @GET("list_movies.json")
    Call<GetMovies> listMovies(@Query("limit") int limit, @Query("page") int page, @Query("quality") String quality, @Query("minimum_rating") int rating, @Query("sort_by") String sort, @Query("order_by") String order, @Query("genre") String genre, @Query("query_term") String term);

    /**
     * Overload of the same endpoint that sends only a search term, page size and page number,
     * leaving every other filter unsent.
     */
    @GET("list_movies.json")
    Call<GetMovies> listMovies(@Query("query_term") String term, @Query("limit") int loadperpage, @Query("page") int pagination);

    @GET("movie_suggestions.json")
    Call<GetMovies> listSuggestions(@Query("movie_id") int id);

    @GET("movie_details.json")
    Call<GetMovies> listMovieDetails(@Query("movie_id") int id, @Query("with_cast") boolean cast, @Query("with_images") boolean images);

    @GET("movie_comments.json")
    Call<GetMovies> listComments(@Query("movie_id") int id);
}

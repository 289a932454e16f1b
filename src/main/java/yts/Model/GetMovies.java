/*
 * Gson fills this from every movie API answer: a status plus one Data object. Data's movies list,
 * movie or comments list is filled depending on which endpoint answered, and the others stay null.
 * Gson matches fields by name, so the snake_case fields must keep the JSON keys exactly.
 */
package yts.Model;

import java.util.List;

/**
 * The movie API's answer. Its data holds a page of the movie list, one movie with its details, or a
 * movie's comments. Fields are snake_case like the JSON.
 */
public class GetMovies {

    private String status;
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private int movie_count;
        private int limit;
        private int page_number;
        private List<Movie> movies;
        /**
         * Filled by the details answer; its cast list comes from the JSON cast array.
         */
        private Movie movie;
        private List<Comment> comments;

        public List<Movie> getMovies() {
            return movies;
        }

        public Movie getMovie() {
            return movie;
        }

        public List<Comment> getComments() {
            return comments;
        }
    }

    public static class Movie {
        private String title;
        private int year;
        private double rating;
        private List<Cast> cast;

        public String getTitle() {
            return title;
        }

        public int getYear() {
            return year;
        }

        public double getRating() {
            return rating;
        }

        public List<Cast> getCast() {
            return cast;
        }
    }

    public static class Comment {
        private String username;
        /**
         * Keeps the JSON key as its name so Gson can fill it; getCommentText gives it a Java-style
         * accessor.
         */
        private String comment_text;

        public String getUsername() {
            return username;
        }

        public String getCommentText() {
            return comment_text;
        }
    }
}

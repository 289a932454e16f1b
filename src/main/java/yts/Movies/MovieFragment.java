/*
 * Shows a list of movie rows fetched from the movie API. onCreateView makes the adapter, wires the
 * filter button to FilterActivity and starts the first load with the field defaults. A RESULT_OK
 * from the filter replaces the five filter fields and loads again. Every load is enqueued with
 * this fragment as the callback: onResponse rebuilds the rows from the answer, and onFailure
 * passes the error to IpAddress.e.
 */
package yts.Movies;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import yts.Interfaces.IListMovies;
import yts.Model.GetMovies;

/**
 * A tab of the home screen: lists the movies fetched with FilterActivity's defaults, then with the
 * values it returns.
 */
public class MovieFragment extends Fragment implements Callback<GetMovies> {

    /**
     * Request code that lets onActivityResult recognise the filter's answer.
     */
    static final int FILTER = 1;

    ArrayAdapter<String> movies;

    /**
     * Defaults for the first load, sent as quality=all, minimum_rating=0, sort_by=date_added,
     * order_by=desc and genre=all.
     */
    int imdb_rating = 0;
    String qualityby = "all";
    String sortby = "date_added";
    String orderby = "desc";
    String genre = "all";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_movie, container, false);
        movies = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        ((ListView) view.findViewById(R.id.list)).setAdapter(movies);
        view.findViewById(R.id.btfilter).setOnClickListener(v ->
                startActivityForResult(new Intent(getContext(), FilterActivity.class), FILTER));
        load();
        return view;
    }

    /** The movie API's client, on IpAddress.ip. */
    public static IListMovies api() {
        // A new client is built on every call, so a change to IpAddress.ip takes effect on the
        // next load. Tests set it before the fragment loads.
        return new Retrofit.Builder().baseUrl(IpAddress.ip).addConverterFactory(GsonConverterFactory.create()).build()
                .create(IListMovies.class);
    }

    void load() {
        // Always asks for page 1 with 20 movies, using the current filter fields.
        api().listMovies(20, 1, qualityby, imdb_rating, sortby, orderby, genre, null).enqueue(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The home arrow of the filter gives RESULT_CANCELED: the list stays as it was.
        if (requestCode == FILTER && resultCode == Activity.RESULT_OK) {
            // A missing rating extra falls back to 0.
            imdb_rating = data.getIntExtra(Constants.minimum_rating, 0);
            qualityby = data.getStringExtra(Constants.quality);
            sortby = data.getStringExtra(Constants.sort_by);
            orderby = data.getStringExtra(Constants.order_by);
            genre = data.getStringExtra(Constants.genre);
            load();
        }
    }

    @Override
    public void onResponse(Call<GetMovies> call, Response<GetMovies> response) {
        // Cleared before the success check, so a failed or empty answer leaves an empty list
        // rather than the old rows.
        movies.clear();
        if (response.isSuccessful() && response.body().getData().getMovies() != null) {
            for (GetMovies.Movie movie : response.body().getData().getMovies()) {
                // Row text is the title, the year in brackets, two spaces, then the rating as a
                // double, e.g. Alpha (2001)  7.5 and Beta (1999)  6.0.
                movies.add(movie.getTitle() + " (" + movie.getYear() + ")  " + movie.getRating());
            }
        }
    }

    @Override
    public void onFailure(Call<GetMovies> call, Throwable t) {
        IpAddress.e(t);
    }
}

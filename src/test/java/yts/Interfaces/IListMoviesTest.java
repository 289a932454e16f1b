/*
 * Checks that the client from MovieFragment.api builds the expected path and query for the search,
 * suggestions, details and comments calls, and that Gson fills the matching Data fields. Each test
 * points IpAddress.ip at a MockWebServer, queues one canned answer, runs the call synchronously
 * and then reads the recorded request.
 */
package yts.Interfaces;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import yts.Model.Cast;
import yts.Model.GetMovies;
import yts.Movies.IpAddress;
import yts.Movies.MovieFragment;

@RunWith(RobolectricTestRunner.class)
public class IListMoviesTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    IListMovies api() {
        // Must be set before MovieFragment.api, which reads IpAddress.ip when it builds the
        // client. The trailing slash lets the endpoint paths resolve under /api/v2/.
        IpAddress.ip = server.url("/api/v2/").toString();
        return MovieFragment.api();
    }

    /** Answers the call with the data given, and checks the path and query it sent. */
    GetMovies.Data call(Call<GetMovies> call, String data, String path) throws Exception {
        // data is spliced in raw, so it must be a JSON object; status is always ok.
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"data\":" + data + "}"));
        GetMovies.Data answer = call.execute().body().getData();
        // takeRequest waits at most five seconds and gives null if no request arrived, so a call
        // that never reached the server fails here with an exception.
        assertEquals("/api/v2/" + path, server.takeRequest(5, TimeUnit.SECONDS).getPath());
        return answer;
    }

    @Test
    public void searchSendsTheTerm() throws Exception {
        GetMovies.Data data = call(api().listMovies("lantern", 10, 2),
                "{\"movies\":[{\"title\":\"The Last Lantern\"}]}", "list_movies.json?query_term=lantern&limit=10&page=2");
        assertEquals("The Last Lantern", data.getMovies().get(0).getTitle());
    }

    @Test
    public void suggestionsAreReadForTheMovie() throws Exception {
        GetMovies.Data data = call(api().listSuggestions(3), "{\"movies\":[{\"title\":\"Little Comet\"},"
                + "{\"title\":\"Glass Garden\"}]}", "movie_suggestions.json?movie_id=3");
        assertEquals("Glass Garden", data.getMovies().get(1).getTitle());
    }

    @Test
    public void detailsCarryTheCast() throws Exception {
        // with_cast=true must appear in the query, and the cast entry's character_name must come
        // back through getCharacterName.
        GetMovies.Data data = call(api().listMovieDetails(3, true, false), "{\"movie\":{\"cast\":"
                + "[{\"name\":\"Lena Fox\",\"character_name\":\"Wren\"}]}}",
                "movie_details.json?movie_id=3&with_cast=true&with_images=false");
        Cast cast = data.getMovie().getCast().get(0);
        assertEquals("Lena Fox", cast.getName());
        assertEquals("Wren", cast.getCharacterName());
    }

    @Test
    public void commentsAreReadForTheMovie() throws Exception {
        GetMovies.Data data = call(api().listComments(3),
                "{\"comments\":[{\"username\":\"jo\",\"comment_text\":\"A classic.\"}]}", "movie_comments.json?movie_id=3");
        assertEquals("jo", data.getComments().get(0).getUsername());
        assertEquals("A classic.", data.getComments().get(0).getCommentText());
    }
}

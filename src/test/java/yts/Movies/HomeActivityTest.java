/*
 * Runs HomeActivity against a MockWebServer and checks the list rows and the request paths.
 * startHome queues the first answer, points IpAddress.ip at the server before setup, and waits for
 * the two rows, so every test starts after the first load. Each later load needs its answer queued
 * before the action that triggers it. Other tests reuse idle and assertRows.
 */
package yts.Movies;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public MockWebServer server = new MockWebServer();

    HomeActivity home;

    /**
     * Runs everything posted to the main looper, where Retrofit delivers enqueue callbacks on
     * Android.
     */
    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertRows(ListView list, String... rows) throws InterruptedException {
        // Polls up to 250 times with 20 ms sleeps, about five seconds, until the count matches. A
        // slow or missing answer then fails on the count assertion.
        for (int i = 0; i < 250 && list.getCount() != rows.length; i++) {
            Thread.sleep(20);
            idle();
        }
        assertEquals(rows.length, list.getCount());
        for (int i = 0; i < rows.length; i++) {
            assertEquals(rows[i], list.getItemAtPosition(i));
        }
    }

    /**
     * movies is the inside of the array: comma-separated objects without the brackets.
     */
    void answer(String movies) {
        server.enqueue(new MockResponse().setBody("{\"status\":\"ok\",\"data\":{\"movies\":[" + movies + "]}}"));
    }

    String request() throws InterruptedException {
        return server.takeRequest(5, TimeUnit.SECONDS).getPath();
    }

    @Before
    public void startHome() throws InterruptedException {
        answer("{\"title\":\"Alpha\",\"year\":2001,\"rating\":7.5},{\"title\":\"Beta\",\"year\":1999,\"rating\":6.0}");
        // Set after the answer is queued but before setup, because the fragment builds its client
        // and loads in onCreateView.
        IpAddress.ip = server.url("/api/v2/").toString();
        home = Robolectric.setupActivity(HomeActivity.class);
        assertRows(home.findViewById(R.id.list), "Alpha (2001)  7.5", "Beta (1999)  6.0");
    }

    @Test
    public void listsTheMoviesFetchedWithTheFilterDefaults() throws InterruptedException {
        assertEquals("/api/v2/list_movies.json?limit=20&page=1&quality=all&minimum_rating=0&sort_by=date_added"
                + "&order_by=desc&genre=all", request());
    }

    @Test
    public void anotherTabShowsItsOwnList() throws InterruptedException {
        answer("{\"title\":\"Delta\",\"year\":2020,\"rating\":5.5}");
        // Selecting tab 1 creates another fragment, which loads on its own and takes the Delta
        // answer queued above.
        home.tab.setCurrentTab(1);
        idle();
        assertRows(home.findViewById(R.id.list), "Delta (2020)  5.5");
    }

    @Test
    public void filterChoicesReloadTheListAndTheHomeArrowLeavesIt() throws InterruptedException {
        // Consumes the first load's request, so the next takeRequest sees the filtered one.
        request();
        home.findViewById(R.id.btfilter).performClick();
        // A cancelled result with null data must not reload. If it did, the next request taken
        // would carry the default query and the path check below would fail.
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);
        answer("{\"title\":\"Gamma\",\"year\":2010,\"rating\":8.1}");
        home.findViewById(R.id.btfilter).performClick();
        Intent started = shadowOf(home).getNextStartedActivityForResult().intent;
        // Built from the intent the fragment started, as the system would launch it.
        FilterActivity filter = Robolectric.buildActivity(FilterActivity.class, started).setup().get();
        filter.sprating.setSelection(8);
        filter.spquality.setSelection(2);
        filter.spgenre.setSelection(1);
        filter.sporder.setSelection(1);
        filter.spsort.setSelection(3);
        idle();
        filter.btdone.performClick();
        idle();
        // Hands the filter's own result code and intent back to the activity, as happens when the
        // filter finishes.
        shadowOf(home).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());

        // Positions 8, 2, 3, 1 and 1 map to minimum_rating 8, quality 1080p, sort_by rating,
        // order_by asc and genre action.
        assertEquals("/api/v2/list_movies.json?limit=20&page=1&quality=1080p&minimum_rating=8&sort_by=rating"
                + "&order_by=asc&genre=action", request());
        assertRows(home.findViewById(R.id.list), "Gamma (2010)  8.1");
    }
}

/*
 * Resolves the launcher activity from the package manager's launch intent and builds it under
 * Robolectric with that intent. It then waits up to about five seconds for the list to get rows
 * and prints each row.
 */
package yts.Movies;

import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: start.sh runs it to start the app. It launches the launcher activity that the
 * manifest names and prints the rows of the home list.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeLauncher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class named by the intent is loaded by reflection; asSubclass throws
        // ClassCastException if it is not an Activity.
        ListView list = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(android.app.Activity.class), launch).setup().get().findViewById(R.id.list);
        // Stops at the first nonzero count, so rows that arrive from any later answer are not
        // printed.
        for (int i = 0; i < 250 && list.getCount() == 0; i++) {
            Thread.sleep(20);
            HomeActivityTest.idle();
        }
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println(list.getItemAtPosition(i));
        }
    }
}

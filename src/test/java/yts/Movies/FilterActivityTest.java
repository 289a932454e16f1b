/*
 * Checks what FilterActivity returns. Choices confirmed with Done come back when the screen is
 * opened again, and the home arrow finishes with RESULT_CANCELED.
 */
package yts.Movies;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilterActivityTest {

    @Test
    public void reopeningRestoresTheChoices() {
        FilterActivity filter = Robolectric.setupActivity(FilterActivity.class);
        filter.sprating.setSelection(5);
        filter.spquality.setSelection(4);
        filter.spgenre.setSelection(10);
        filter.sporder.setSelection(1);
        filter.spsort.setSelection(2);
        // The main looper is drained so that work queued by the selections runs before Done is
        // clicked, and Done's own work runs after it.
        HomeActivityTest.idle();
        filter.btdone.performClick();
        HomeActivityTest.idle();

        // A fresh activity started with no extras, so any non-default value must come from what
        // the first one kept.
        FilterActivity again = Robolectric.setupActivity(FilterActivity.class);
        // Done at once returns the values at the restored positions, not the defaults.
        again.btdone.performClick();
        HomeActivityTest.idle();
        Intent result = shadowOf(again).getResultIntent();
        // Restored positions map to values: rating 5 gives 5, quality 4 gives 3D, genre 10 gives
        // sci-fi, order 1 gives asc and sort 2 gives year.
        assertEquals(5, result.getIntExtra(Constants.minimum_rating, -1));
        assertEquals("3D", result.getStringExtra(Constants.quality));
        assertEquals("sci-fi", result.getStringExtra(Constants.genre));
        assertEquals("asc", result.getStringExtra(Constants.order_by));
        assertEquals("year", result.getStringExtra(Constants.sort_by));
    }

    @Test
    public void homeArrowReturnsNoResult() {
        FilterActivity filter = Robolectric.setupActivity(FilterActivity.class);
        shadowOf(filter).clickMenuItem(android.R.id.home);
        assertTrue(filter.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(filter).getResultCode());
    }
}

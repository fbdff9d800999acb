/*
 * Covers MainActivity's controls once it is open with a device-check AuthKey: clearing a looked-up
 * trip, the two-press Back rule, the banner's web link, the exit button, and the update check on
 * resume. Where the screen uses delayed work, looper time is advanced by hand, as with the 2.1
 * seconds in the Back test.
 */
package com.lanrero.com.aceacilookup;

import static com.lanrero.com.aceacilookup.AgainstServer.lookup;
import static com.lanrero.com.aceacilookup.AgainstServer.mainActivity;
import static com.lanrero.com.aceacilookup.AgainstServer.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The clear button, Back twice, banner, exit, update check on resume. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @Test
    public void clearEmptiesTheTripPanelAndTheRows() {
        MainActivity main = mainActivity();
        lookup(main, "MPLT240517001");

        main.findViewById(R.id.clear).performClick();

        // Clear empties the fields as well as hiding the panel, so a later lookup starts from
        // blank text.
        assertEquals(View.GONE, main.findViewById(R.id.trip).getVisibility());
        assertEquals("", text(main, R.id.trip_no));
        assertEquals("", text(main, R.id.tairlerName));
        assertEquals(0, ((RecyclerView) main.findViewById(R.id.shipment_list)).getAdapter().getItemCount());
    }

    @Test
    public void backTwiceWithinTwoSecondsFinishes() {
        MainActivity main = mainActivity();

        main.onBackPressed();
        assertFalse(main.isFinishing());
        // 2100 ms is past the two-second window, so the first press has expired. The second press
        // only opens a new window, and the third press right after it finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void bannerOpensItsWebPage() {
        MainActivity main = mainActivity();

        main.findViewById(R.id.banner1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("http://www.freightsoft.example/freight_management.php", page.getDataString());
    }

    @Test
    public void exitFinishesWithNoAdLoaded() {
        MainActivity main = mainActivity();

        main.findViewById(R.id.exit).performClick();

        assertTrue(main.isFinishing());
    }

    @Test
    public void updateCheckOnResumeStartsNoFlowWhenNoneIsAvailable() {
        MainActivity main = mainActivity();
        shadowOf(Looper.getMainLooper()).idle();

        // No IntentSender request, the way an in-app update flow is started, and no started
        // activity mean that no update flow began.
        assertNull(shadowOf(main).getLastIntentSenderRequest());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

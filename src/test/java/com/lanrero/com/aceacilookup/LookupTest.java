/*
 * Opens MainActivity with an AuthKey from the device check and runs lookups against the server's
 * data. The tests check the trip panel's fields and the shipment row count for an ACI number, and
 * for an ACE number after tocanada is tapped. They also cover an unknown number, a number shared
 * by several trips, and the toasts for input rejected before any request. lookup returns only
 * after the reply has replaced the loader, so each check after it reads the filled screen.
 */
package com.lanrero.com.aceacilookup;

import static com.lanrero.com.aceacilookup.AgainstServer.lookup;
import static com.lanrero.com.aceacilookup.AgainstServer.mainActivity;
import static com.lanrero.com.aceacilookup.AgainstServer.text;
import static com.lanrero.com.aceacilookup.AgainstServer.toastText;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A PARS/PAPS number looked up fills the trip panel and the shipment rows. */
@RunWith(RobolectricTestRunner.class)
public class LookupTest {

    @Test
    public void aciTripFillsThePanelAndTheRows() {
        MainActivity main = mainActivity();
        lookup(main, "MPLT240517001");

        assertEquals("Daniel Kowalski/Harpreet Sandhu", text(main, R.id.driverName));
        assertEquals("MPLTT24051701", text(main, R.id.trip_no));
        assertEquals("SL448120,SL448121,SL448122", text(main, R.id.seal_no));
        // The expected texts show the format: each unit is followed by its plate in parentheses,
        // and several trailers are joined with '/'.
        assertEquals("MLT-118(ON AB12345)", text(main, R.id.truckName));
        assertEquals("MLT5301(ON T4821K)/MLT5307(ON T4830K)", text(main, R.id.tairlerName));
        assertEquals("ACCEPTED", text(main, R.id.tripStatus));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.shipment_list)).getAdapter().getItemCount());
    }

    @Test
    public void aceTripFillsThePanelAndTheRows() {
        MainActivity main = mainActivity();
        // Without this tap the lookup uses the default direction, the one that
        // aciTripFillsThePanelAndTheRows covers.
        main.findViewById(R.id.tocanada).performClick();
        lookup(main, "GLHXPS24052201");

        assertEquals("Marcus Bell/Tanya Okafor", text(main, R.id.driverName));
        assertEquals("GLHX24052201", text(main, R.id.trip_no));
        assertEquals("CBP7730021,CBP7730022", text(main, R.id.seal_no));
        assertEquals("GLH-210(MI 4KT220)", text(main, R.id.truckName));
        assertEquals("GLT5530/GLT5541", text(main, R.id.tairlerName));
        assertEquals("3801 (Detroit, MI)", text(main, R.id.portno));
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.shipment_list)).getAdapter().getItemCount());
    }

    @Test
    public void unknownAndSharedNumbersShowTheErrorPanel() {
        MainActivity main = mainActivity();
        lookup(main, "ZZZZ999");
        assertEquals("Not Available", text(main, R.id.status1));
        assertEquals(View.VISIBLE, main.findViewById(R.id.errorLinear).getVisibility());

        // The second lookup runs on the same screen. A number shared by several trips gets its own
        // status text and hides the trip panel.
        lookup(main, "MPLT240601777");
        assertEquals("Multiple Records Found", text(main, R.id.status1));
        assertEquals(View.GONE, main.findViewById(R.id.trip).getVisibility());
    }

    @Test
    public void emptyOrShortNumberIsToasted() {
        MainActivity main = mainActivity();
        // No wait is needed: the empty and too-short inputs ("MPLT1" has five characters) are
        // toasted straight from the click, before any request.
        main.findViewById(R.id.search_button).performClick();
        assertEquals("Enter PARS/PAPS Number", toastText());

        ((EditText) main.findViewById(R.id.pars_no)).setText("MPLT1");
        main.findViewById(R.id.search_button).performClick();
        assertEquals("Enter Correct PARS/PAPS Number", toastText());
    }
}

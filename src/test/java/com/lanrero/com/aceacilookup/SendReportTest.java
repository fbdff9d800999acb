/*
 * Robolectric tests of MainActivity's send-report dialog, run against the server that
 * AgainstServer.server() returns. Each test first looks up the shipment MPLT240517001 and opens
 * the dialog with the sendInfo button. The helpers then type into the email field, press ok or fax
 * and read the toast that results. The first test walks the dialog's input checks and the fax
 * button's enabled state for each report choice, and sends nothing. The second test sends four
 * reports and reads what the server recorded, whose list grows with every accepted send.
 */
package com.lanrero.com.aceacilookup;

import static com.lanrero.com.aceacilookup.AgainstServer.lookup;
import static com.lanrero.com.aceacilookup.AgainstServer.mainActivity;
import static com.lanrero.com.aceacilookup.AgainstServer.server;
import static com.lanrero.com.aceacilookup.AgainstServer.toastText;
import static com.lanrero.com.aceacilookup.AgainstServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** showEmailDialog's rules, and each send reaching SEND_REPORT with the chosen report. */
@RunWith(RobolectricTestRunner.class)
public class SendReportTest {

    /**
     * Each click returns one toast. The order below runs from an empty field to mixed lists, then
     * through each report choice, checking the fax button's enabled state as it goes.
     */
    @Test
    public void dialogRulesStopWrongEntriesAndFaxIsOnlyForTheSheets() {
        MainActivity main = mainActivity();
        // The dialog works on the shipment found here; the send test shows it reaching the server
        // as scaccode MPLT and controlNo 240517001.
        lookup(main, "MPLT240517001");
        Dialog dialog = openDialog(main);

        // An empty field gets its own message, ahead of any format check.
        assertEquals("Enter Email or Mobile No.", click(dialog, R.id.ok, ""));
        // Text before an @ with nothing after it is neither an address nor a number, so it fails
        // the format check.
        assertEquals("Enter Correct Email or Mobile No. ", click(dialog, R.id.ok, "someone@"));
        // One kind per list: an address followed by a number is refused, and the next line checks
        // the reverse order.
        assertEquals("Both should be Mobile no. or Email id ", click(dialog, R.id.ok, "a@carrier.example.com,5551234567"));
        assertEquals("Both should be Mobile no. or Email id ", click(dialog, R.id.ok, "5551234567,a@carrier.example.com"));
        // No sheet is chosen yet, so the fax button starts disabled.
        assertFalse(dialog.findViewById(R.id.fax).isEnabled());

        // Choosing the driver sheet (the manifest button) enables fax, and the email field then
        // refuses a phone number.
        dialog.findViewById(R.id.manifest).performClick();
        assertTrue(dialog.findViewById(R.id.fax).isEnabled());
        // assertEquals compares exactly, so this message's trailing space, which the summary
        // message below lacks, is part of the check.
        assertEquals("Enter Correct Email ", click(dialog, R.id.ok, "5551234567"));
        // An empty fax field gets its own message, separate from the email checks.
        assertEquals("Enter Fax No.", click(dialog, R.id.fax, ""));
        // Nine digits are refused; the send test's fax number 5559876543 has ten and goes through.
        assertEquals("Enter Correct Fax No.", click(dialog, R.id.fax, "555123456"));

        // Moving from one sheet to the other keeps fax enabled.
        dialog.findViewById(R.id.summery).performClick();
        assertTrue(dialog.findViewById(R.id.fax).isEnabled());
        assertEquals("Enter Correct Email", click(dialog, R.id.ok, "5551234567"));

        // Going back to the entry-number report disables fax again.
        dialog.findViewById(R.id.entry_no).performClick();
        assertFalse(dialog.findViewById(R.id.fax).isEnabled());
        // No send started: a send puts its loader into the dialog.
        assertEquals(1, ((ViewGroup) dialog.findViewById(R.id.popupLinear)).getChildCount());
    }

    /**
     * Four sends: entry number to a two-address email list and to a phone, driver sheet to email,
     * and summary sheet by the fax button.
     */
    @Test
    public void eachSendReachesTheServerWithTheChosenReport() {
        MainActivity main = mainActivity();
        // One lookup serves all four sends; send reopens the dialog each time, since a successful
        // send closes it.
        lookup(main, "MPLT240517001");

        // The comma-joined pair reaches the server unchanged, as one destination string.
        assertSent(send(main, R.id.entry_no, R.id.ok, "a@carrier.example.com,b@broker.example.org"),
                "ACIENo", "email", "a@carrier.example.com,b@broker.example.org");
        assertSent(send(main, R.id.entry_no, R.id.ok, "5551234567"), "ACIENo", "phone", "5551234567");
        assertSent(send(main, R.id.manifest, R.id.ok, "dispatch@carrier.example.com"),
                "ACIDriverSheet", "email", "dispatch@carrier.example.com");
        // Pressing the fax button rather than ok makes the destination type fax.
        assertSent(send(main, R.id.summery, R.id.fax, "5559876543"), "ACISummarySheet", "fax", "5559876543");
    }

    private static Dialog openDialog(MainActivity main) {
        main.findViewById(R.id.sendInfo).performClick();
        waitFor(() -> true);
        // getLatestDialog gives the most recently shown dialog, so this relies on the click above
        // having shown one; with none it returns null.
        return ShadowDialog.getLatestDialog();
    }

    /** Types text, clicks the button and returns the toast it gave. */
    private static String click(Dialog dialog, int button, String text) {
        ((EditText) dialog.findViewById(R.id.email)).setText(text);
        dialog.findViewById(button).performClick();
        return toastText();
    }

    /** Opens the dialog, chooses the report, sends; returns the report the server recorded. */
    private static JsonObject send(MainActivity main, int report, int button, String text) {
        // Counting first lets the check below prove exactly one new report per send: before the
        // third send the list holds 2, after it 3.
        int sentBefore = server().sentReports().size();
        Dialog dialog = openDialog(main);
        dialog.findViewById(report).performClick();
        click(dialog, button, text);
        // A successful send closes the dialog; waiting for that keeps the toast and the server's
        // list from being read before the reply is handled.
        waitFor(() -> !dialog.isShowing());
        // This is the same text ManifestApiServer puts in Message when it accepts a SEND_REPORT.
        assertEquals("Send Successfully", toastText());
        List<JsonObject> sent = server().sentReports();
        assertEquals(sentBefore + 1, sent.size());
        // sentReports is oldest first, so the last entry is the one this send added.
        return sent.get(sent.size() - 1);
    }

    /**
     * Checks five fields of the recorded report and leaves its trip and tripNo unchecked. scaccode
     * and controlNo are the same for every call because every send follows the same lookup.
     */
    private static void assertSent(JsonObject report, String reportType, String destinationType, String destination) {
        assertEquals(reportType, report.get("reportType").getAsString());
        assertEquals("MPLT", report.get("scaccode").getAsString());
        assertEquals("240517001", report.get("controlNo").getAsString());
        assertEquals(destinationType, report.get("destinationType").getAsString());
        assertEquals(destination, report.get("destination").getAsString());
    }
}

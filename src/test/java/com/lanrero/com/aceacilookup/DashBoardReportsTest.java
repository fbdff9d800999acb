/*
 * Drives the app from the device check through WelcomeActivity and LoginActivity into
 * DashBoardActivity. It then picks entries in the dashboard's ExpandableListView menu and inspects
 * the RecyclerView that each chosen report fragment shows. logIn stores the dashboard controller
 * in a field that open, choose, click and forEveryEntry all read, so every test logs in first. The
 * tests cover paging ten rows at a time, the bottom tab following the scroll direction, reloading
 * after a restart, replies that arrive after a fragment was popped, and the Member List filter
 * round trip. The fixed qualifiers give every run the same screen size for its scroll distances.
 */
package com.lanrero.com.aceacilookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BiConsumer;

import extra.WelcomeActivity;

/** The manager's report lists, reached from the app's start through Welcome, login and the menu. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class DashBoardReportsTest {

    /**
     * Set by logIn and null until then; each helper below that reads it needs a login earlier in
     * the same test.
     */
    private ActivityController<DashBoardActivity> dashboard;

    @Test
    public void aciTrackingPendingPagesOnAndTheBottomTabHidesAndShows() { // isLoading, Api_reportList
        pagesOnAndTabFollowsScroll(0, 0, "Trip#. A240611");
    }

    @Test
    public void aceEmptyTripsPagesOnAndTheBottomTabHidesAndShows() { // hasMore, Api_memberList
        pagesOnAndTabFollowsScroll(1, 4, "IRON BRIDGE CARRIERS");
    }

    @Test
    public void manualStatusChangeLogPagesOnAndTheBottomTabHidesAndShows() { // loading, Api_memberList
        pagesOnAndTabFollowsScroll(4, 1, "BLUE HERON LOGISTICS");
    }

    @Test
    public void aceTrackingAllPagesOnAndTheBottomTabHidesAndShows() { // loading, Api_tripList
        pagesOnAndTabFollowsScroll(1, 1, "Trip#. SP240618");
    }

    @Test
    public void everyMenuEntryShowsItsReportsRowsAndTheFirstOnesAgainAfterARestart() {
        logIn("manager", "manager123");
        Set<Class<?>> shown = new HashSet<>();
        // For each entry the first row's text is kept, and the activity goes through pause, stop,
        // restart and resume. The reloaded list must show the same first row.
        forEveryEntry((group, child) -> {
            RecyclerView list = choose(group, child);
            // Counts distinct adapter classes, so the 19 below means the menu's entries use 19
            // different adapters; entries that share an adapter class count once.
            shown.add(list.getAdapter().getClass());
            String firstRow = firstRowText(list);
            dashboard.pause().stop().restart().resume();
            // Waits for rows again before comparing, in case the restart left the list empty while
            // it reloads.
            AgainstServer.waitFor(() -> list.getAdapter().getItemCount() > 0);
            assertEquals(firstRow, firstRowText(list));
        });
        assertEquals(19, shown.size());
    }

    @Test
    public void aReportLeftBeforeItsReplyCameDropsTheReply() {
        logIn("manager", "manager123");
        forEveryEntry((group, child) -> {
            // Only clicks and idles, without waiting for rows, so forEveryEntry pops each report's
            // fragment while its request may still be in flight.
            click(group, child);
            shadowOf(Looper.getMainLooper()).idle();
        });
        long end = System.currentTimeMillis() + 2000;
        // The test has no assertion: it passes if two seconds of looper idling deliver the late
        // replies to the popped fragments without an exception.
        AgainstServer.waitFor(() -> System.currentTimeMillis() > end); // the replies reach the fragments that left
    }

    @Test
    public void aMenuGroupWithoutSubMenusShowsItsNameAndOpensItsReport() {
        logIn("dispatcher", "dispatch123"); // its "Driver List" group has no subMenuList
        ExpandableListView menu = dashboard.get().findViewById(R.id.menu_list);
        // The header is built straight from the adapter, so the test reads the text that the menu
        // shows for group index 2.
        View header = menu.getExpandableListAdapter().getGroupView(2, false, null, menu);
        assertEquals("Driver List", ((TextView) header.findViewById(R.id.lblListHeader)).getText().toString());
        // Child -1 clicks the group row itself, which for a group without entries opens its
        // report.
        assertTrue(choose(2, -1).getAdapter().getItemCount() > 0);
    }

    @Test
    public void aListOfFewerThanTenRowsAsksForNoMore() {
        RecyclerView list = open(0, 1); // ACI Tracking All: 6 rows
        assertEquals(6, list.getAdapter().getItemCount());
        // Scrolling 1000 pixels passes the end of the six rows; a list that requested more pages
        // whenever it reached its end would send a second request here.
        list.scrollBy(0, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        // the fragment logs each request it sends: only the first block was asked for
        assertEquals(1, ShadowLog.getLogsForTag("send js").size());
    }

    @Test
    public void memberListFilterOpensFilterAndApplyReturnsToTheList() {
        RecyclerView list = open(5, -1); // Member List: a group without entries
        assertEquals(6, list.getAdapter().getItemCount());
        // The filter button starts FilterActivity for a result. Robolectric only records that
        // intent, so the test builds FilterActivity from it.
        dashboard.get().findViewById(R.id.filter).performClick();
        ShadowActivity.IntentForResult filter = shadowOf(dashboard.get()).getNextStartedActivityForResult();
        assertEquals(FilterActivity.class.getName(), filter.intent.getComponent().getClassName());

        // The dashboard is paused and stopped while the filter screen is up and is restarted after
        // the result, as on a device.
        dashboard.pause().stop();
        FilterActivity filterScreen = Robolectric.buildActivity(FilterActivity.class, filter.intent).setup().get();
        filterScreen.findViewById(R.id.apply).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click re-enables itself on the looper
        assertTrue(filterScreen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(filterScreen).getResultCode());
        // The result is delivered by hand with the recorded request intent, because the
        // Robolectric controllers do not pass FilterActivity's result to the dashboard.
        shadowOf(dashboard.get()).receiveResult(filter.intent, Activity.RESULT_OK, null);
        dashboard.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(list.isShown());
        // Tapping Apply without changing any filter field leaves the same six rows.
        assertEquals(6, list.getAdapter().getItemCount());
    }

    /** 10 rows; scrolling down hides the tab, the end loads rows 11 to 20, scrolling up shows it. */
    private void pagesOnAndTabFollowsScroll(int group, int child, String row11) {
        RecyclerView list = open(group, child);
        View tab = dashboard.get().findViewById(R.id.bootomtab);
        assertEquals(10, list.getAdapter().getItemCount());
        // Two scrolls down, then a second of looper time so that the tab's animation ends. The tab
        // is then shifted down by its full height.
        list.scrollBy(0, 100);
        list.scrollBy(0, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A tab of height zero would make the translation check pass without any movement, so the
        // tab must have been laid out.
        assertTrue(tab.getHeight() > 0);
        assertEquals(tab.getHeight(), tab.getTranslationY(), 0f);

        // Bringing position 9, the tenth and last row of the first page, into view makes the list
        // ask for the next ten.
        list.scrollToPosition(9);
        // Waits for at least 20 rows, then checks exactly 20, so a second request for the same
        // page would fail the test.
        AgainstServer.waitFor(() -> list.getAdapter().getItemCount() >= 20);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(10);
        shadowOf(Looper.getMainLooper()).idle();
        // Position 10 is the 11th row, the first of the second page; the scroll and idle above lay
        // it out so that a view holder exists.
        View row = list.findViewHolderForAdapterPosition(10).itemView;
        assertEquals(row11, ((TextView) row.findViewById(R.id.name)).getText().toString());

        list.scrollBy(0, -100);
        list.scrollBy(0, -100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The two scrolls up bring the tab back to translation 0, fully shown.
        assertEquals(0f, tab.getTranslationY(), 0f);
    }

    /** Logs in as the manager and chooses a menu entry (child -1: the group itself); its first rows. */
    private RecyclerView open(int group, int child) {
        logIn("manager", "manager123");
        return choose(group, child);
    }

    private void logIn(String user, String password) {
        Intent welcome = AgainstServer.deviceCheck();
        WelcomeActivity slides = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        slides.findViewById(R.id.btn_skip).performClick();
        // Skip on the Welcome screen gives the intent that LoginActivity is built from.
        LoginActivity login = AgainstServer.logIn(shadowOf(slides).getNextStartedActivity(), user, password);
        Intent[] next = new Intent[1];
        // Login replies asynchronously, so the test waits for the intent that LoginActivity starts
        // next and builds the dashboard from it.
        AgainstServer.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);
        // setup runs create, start and resume, so the menu is ready when logIn returns.
        dashboard = Robolectric.buildActivity(DashBoardActivity.class, next[0]).setup();
    }

    /** Chooses each menu entry in turn (child -1: a group without entries), then goes back to the menu. */
    private void forEveryEntry(BiConsumer<Integer, Integer> entry) {
        ExpandableListView menu = dashboard.get().findViewById(R.id.menu_list);
        for (int group = 0; group < menu.getExpandableListAdapter().getGroupCount(); group++) {
            int entries = menu.getExpandableListAdapter().getChildrenCount(group);
            // A group with no children runs once with child -1, the group row; a group with 3
            // children runs with 0, 1 and 2.
            for (int child = entries == 0 ? -1 : 0; child < entries; child++) {
                entry.accept(group, child);
                // Popping the back stack after each entry returns to the menu, so every click
                // starts from the same state.
                dashboard.get().getSupportFragmentManager().popBackStackImmediate();
            }
        }
    }

    private RecyclerView choose(int group, int child) {
        RecyclerView list = click(group, child);
        // The adapter may be missing or empty until the reply arrives, and both cases count as not
        // ready.
        AgainstServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    private RecyclerView click(int group, int child) {
        ExpandableListView menu = dashboard.get().findViewById(R.id.menu_list);
        // A child's flat list position exists only while its group is expanded, so the group is
        // expanded before the child position is used.
        long entry = ExpandableListView.getPackedPositionForGroup(group);
        if (child >= 0) {
            menu.expandGroup(group);
            entry = ExpandableListView.getPackedPositionForChild(group, child);
        }
        // performItemClick with a null view and id 0 still fires the menu's item click listener
        // for that flat position.
        menu.performItemClick(null, menu.getFlatListPosition(entry), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The list is read from the fragment now in report_container, so it belongs to the report
        // just chosen.
        return dashboard.get().getSupportFragmentManager()
                .findFragmentById(R.id.report_container).getView().findViewById(R.id.member_list);
    }

    /** The texts of the list's first row, in layout order. */
    private static String firstRowText(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder();
        ArrayDeque<View> views = new ArrayDeque<>();
        // findViewHolderForAdapterPosition returns null if row 0 is not laid out; the idle above
        // lets any pending layout run.
        views.push(list.findViewHolderForAdapterPosition(0).itemView);
        while (!views.isEmpty()) {
            View view = views.pop();
            // A TextView is recorded and not walked further; each text ends with '|' so that
            // "ab","c" and "a","bc" give different results.
            if (view instanceof TextView) {
                text.append(((TextView) view).getText()).append('|');
            } else if (view instanceof ViewGroup) {
                // Children are pushed last to first, so the first child is popped first and the
                // walk visits the views depth first in layout order.
                for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    views.push(((ViewGroup) view).getChildAt(i));
                }
            }
        }
        return text.toString();
    }
}

/*
 * Shows the member's menu in an expandable list and swaps the chosen report fragment into the
 * report container. onCreate parses the menu groups once into menuGroups, which the adapter and
 * both click listeners read by position. A tap on a group with children falls through to normal
 * expand and collapse. A tap on a childless group or on a sub-menu entry goes through showReport,
 * which looks up the fragment by the entry's code and hands it the code and auth key.
 */
package com.lanrero.com.aceacilookup;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.MenuListAdapter;
import app.member.AgentListFragment;
import app.member.ContactListFragment;
import app.member.FilterMemberListFragment;
import app.member.FourthMemberListFragment;
import app.member.MemberGroupFragment;
import app.member.MemberHistoryFragment;
import app.member.MemberListFragment;
import app.member.MemberListFragment2;
import app.member.MemberListFragment3;
import app.member.MemberListFragment4;
import app.member.MemberListFragment5;
import app.member.MemberNoticeFragment;
import app.member.MemberRecordFragment;
import app.member.MessageLogListFragment;
import app.member.ProductListFragment;
import app.member.ReportListFragment;
import app.member.SecondMemberListFragment;
import app.member.ShipmentsListFragment;
import app.member.ThirdMemberListFragment;

/**
 * The member's menu from the login reply ("menu" extra, groups under "menuList"). Choosing a
 * sub-menu entry, or a group without entries, shows the report list of the entry's "code".
 */
public class DashBoardActivity extends AppCompatActivity {
    private JSONArray menuGroups;

    /**
     * Each report's code is the name of the list its reply carries, but for the member list
     * (MLST), whose fragment sends that code itself.
     */
    static Fragment reportFragment(String code) {
        // Matching is exact and case-sensitive; any other code, including the empty string that
        // optString gives for a missing code, yields null.
        switch (code) {
            case "ACE Empty Trips Report": return new MemberListFragment();
            case "ACE Tracking All": return new MemberListFragment2();
            case "ACI Tracking ALL": return new MemberListFragment3();
            case "Manual Status Change Log": return new MemberListFragment4();
            case "SMS Sent": return new MemberListFragment5();
            case "ACI Tracking Pending": return new AgentListFragment();
            case "Lanrero Express Activation Log": return new ContactListFragment();
            case "MLST": return new FilterMemberListFragment();
            case "SMS Received": return new FourthMemberListFragment();
            case "ACI Message Log": return new MemberGroupFragment();
            case "ACE Tracking Support": return new MemberHistoryFragment();
            case "ACE Trip Report": return new MemberNoticeFragment();
            case "ACE Tracking Pending": return new MemberRecordFragment();
            case "ACE Message Log": return new MessageLogListFragment();
            case "Lanrero Express License": return new ProductListFragment();
            case "Driver List": return new ReportListFragment();
            case "RNS PARS Notifications": return new SecondMemberListFragment();
            case "ACE Shipments Report": return new ShipmentsListFragment();
            case "Run Individual Activity Report": return new ThirdMemberListFragment();
            default: return null;
        }
    }

    private void showReport(JSONObject entry) {
        Fragment report = reportFragment(entry.optString("code"));
        // Unknown codes stop here, so tapping a menu entry with no matching fragment does nothing.
        if (report == null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putString("code", entry.optString("code"));
        // The report reads its code and auth key from these arguments; the key is copied from the
        // launching intent's AuthKey extra and stored as Authkey.
        arguments.putString("Authkey", getIntent().getStringExtra("AuthKey"));
        report.setArguments(arguments);
        // replace swaps out whatever report is shown, and addToBackStack lets the back button
        // return to the previous report instead of closing the activity.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.report_container, report)
                .addToBackStack(null)
                .commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_activity);
        try {
            menuGroups = new JSONObject(getIntent().getStringExtra("menu")).getJSONArray("menuList");
        } catch (JSONException e) {
            // A malformed menu string leaves an empty group array, so the list shows no entries
            // rather than the activity failing.
            menuGroups = new JSONArray();
        }
        ExpandableListView menu = findViewById(R.id.menu_list);
        menu.setAdapter(new MenuListAdapter(this, menuGroups));
        menu.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                JSONObject group = menuGroups.optJSONObject(groupPosition);
                // The child count comes from the adapter; returning false lets ExpandableListView
                // expand or collapse the group as usual, while returning true below consumes the
                // tap.
                if (parent.getExpandableListAdapter().getChildrenCount(groupPosition) > 0) {
                    return false;
                }
                showReport(group);
                return true;
            }
        });
        menu.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                try {
                    JSONObject group = menuGroups.getJSONObject(groupPosition);
                    // The sub-menu is read as a string and parsed again on every click, then
                    // indexed by the child position the list reported.
                    showReport(new JSONArray(group.getString("subMenuList")).getJSONObject(childPosition));
                } catch (JSONException e) {
                    // A parse failure is only logged, and the click is still reported as handled.
                    e.printStackTrace();
                }
                return true;
            }
        });
    }
}

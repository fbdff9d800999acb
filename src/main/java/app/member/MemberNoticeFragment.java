/*
 * Fetches rows from the TRIP_LIST endpoint in windows of ten, parses them as AceTripReportResponse
 * entries and shows them in a RecyclerView, starting afresh from the first window on every start.
 * onCreateView finds the views, and onStart then builds a new list and adapter, attaches scroll
 * callbacks, raises a loading overlay and sends the first request. The reply handlers set or clear
 * a loading flag that the scroll callback checks before asking for the next window. The same
 * scroll callbacks slide the bottom tab out and back.
 */
package app.member;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanrero.com.aceacilookup.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.adapters.MonthlyStatsPageAdapter;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;
import app.response.AceTripReportResponse;
import extra.LoadingView;
import extra.ScrollListeners;

public class MemberNoticeFragment extends Fragment {
    /**
     * If set before onStart, the overlay is added but not made visible and its animation is not
     * started.
     */
    boolean skipLoader = false;
    int startIndex = 1;
    /**
     * Checked by the scroll hook before it fetches. It starts false and becomes true only after a
     * reply with a true Status. An error, a false Status, or a total under 10 rows clears it.
     */
    private boolean loading;
    private int pageSize = 5;
    private int totalPages;
    private int currentPage;
    /**
     * Tracks the live overlay; showLoading builds one only when this is null, and hideLoading
     * clears it.
     */
    private LoadingView loader;
    private View loaderView;
    private FrameLayout loaderContainer;
    private FrameLayout bottomTab;
    private MonthlyStatsPageAdapter adapter;
    RecyclerView recyclerView;
    private ArrayList<AceTripReportResponse.TripReportEntry> items;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup
            viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.memeber_list_fragment, viewGroup, false);

        // The three lookups assume member and bootomtab are FrameLayouts in memeber_list_fragment;
        // otherwise the assignment throws ClassCastException.
        loaderContainer = view.findViewById(R.id.member);
        recyclerView = view.findViewById(R.id.member_list);
        bottomTab = view.findViewById(R.id.bootomtab);
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // The list is replaced on each onStart call before the adapter is built, and the adapter wraps
        // this exact list. Rows reach the screen only through addAll on it plus a notify.
        items = new ArrayList<>();
        startIndex = 1; // the new list is filled from the first block again
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Create the adapter over the item list
        adapter = new MonthlyStatsPageAdapter(items, getContext());

        // Set the adapter for the RecyclerView
        recyclerView.setAdapter(adapter);
        // The fetch hook runs loadMembers only while loading is true; the other two callbacks hide
        // and show the bottom tab.
        ScrollListeners.attach(recyclerView, (LinearLayoutManager) layoutManager, () -> {
            if (loading) {
                loadMembers();
            }
        }, this::hideBottomTab, this::showBottomTab);
        // Shown before the request, because each reply handler calls hideLoading to take it down.
        showLoading();
        loadMembers();
    }
    /**
     * With loader back to null, the next showLoading can build a new overlay.
     */
    private void hideLoading() {
        if (loaderView != null) {
            loaderView.setVisibility(View.GONE);
            loaderContainer.removeView(loaderView);
        }
        if (loader != null) {
            loader.stopAnimation();
            loader = null;
        }
    }
    private void hideBottomTab() {
        // The cast requires a FrameLayout parent. Translating by height plus bottom margin, for
        // example 50 + 14 = 64 px, moves the tab fully out of its place, starting slowly and
        // speeding up.
        FrameLayout.LayoutParams tabLayoutParams = (FrameLayout.LayoutParams) bottomTab.getLayoutParams();
        bottomTab.animate()
                .translationY(bottomTab.getHeight() + tabLayoutParams.bottomMargin)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }
    private void loadMembers() {
        JSONObject object = null;
        try {
            // code and Authkey are read from the arguments bundle, which must be present: a null
            // bundle throws NullPointerException, and that is not caught here. endIndex is sent as
            // 10 on every call.
            object = new JSONObject();
            object.put("UserId", "1");
            object.put("startIndex", startIndex);
            object.put("endIndex", 10);
            object.put("Code", getArguments().getString("code"));
            object.put("authKey", getArguments().getString("Authkey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request carries the auth key, so only the page position is logged
        Log.e("send js", "startIndex " + startIndex);
        // The index moves ahead before the reply, giving windows 1, 11, 21; onStart sets it back
        // to 1 when it replaces the list.
        startIndex = startIndex + 10;
        ApiClient.sendRequest(object, getActivity(), ApiEndpoint.TRIP_LIST, new ApiCallback.JsonResponseListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The fragment left its activity before the reply came: nothing is shown.
                if (getActivity() == null) {
                    return;
                }
                try {
                    // Removed before Status is read, so even a JSONException from getBoolean
                    // leaves no overlay, though loading keeps its earlier value.
                    hideLoading();
                    if (jsonObject.getBoolean("Status")) {
                        loading = true;
                        Log.e("response error", jsonObject.getString("Status"));
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        // Gson maps the reply's text onto AceTripReportResponse, and its entries
                        // are appended to the list the adapter holds.
                        AceTripReportResponse aceTripReportResponse = gson.fromJson(jsonObject.toString(), AceTripReportResponse.class);
                        items.addAll(aceTripReportResponse.entries);
                        // The refresh is posted through runOnUiThread so that it runs on the main
                        // thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // This compares the running total, not the size of this reply. A first
                        // reply of 7 rows ends paging, while at 10 or more held only a false
                        // Status or an error stops it.
                        if (items.size() < 10) {
                            loading = false;
                        }
                    } else {
                        loading = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String msg) {
                // Stops scroll-triggered fetches after a failure; a new onStart still sends a
                // request directly.
                loading = false;
                hideLoading();
            }
        });
    }
    private void showLoading() {
        // The overlay fills the whole container.
        FrameLayout.LayoutParams loaderLayoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (loaderContainer != null && loader == null) {
            loader = new LoadingView(getActivity());
            loaderView = loader.createView();
            loader.applyBackground(getActivity(), true);
            loaderContainer.addView(loaderView, loaderLayoutParams);
            if (!this.skipLoader) {
                if (null != loaderView && null != loader) {
                    loaderView.setVisibility(View.VISIBLE);
                    loader.startAnimation();
                }
            }
        }
    }
    private void showBottomTab() {
        // Returns the tab to its resting offset, slowing down at the end.
        bottomTab.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

}

/*
 * Fetches rows from the TRIP_LIST endpoint in windows of ten, parses them as
 * AceTrackingPendingResponse trips and lists them in a RecyclerView, rebuilding the list from the
 * first window each time the fragment starts. onStart relies on the views found in onCreateView.
 * It makes a new list and adapter, attaches scroll callbacks, shows a loading overlay and sends
 * the opening request. A loading flag, written by the reply handlers and read by the scroll
 * callback, decides whether more windows are fetched. The scroll callbacks also move the bottom
 * tab out of sight and back.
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

import app.adapters.TripStatusAdapter;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;
import app.response.AceTrackingPendingResponse;
import app.response.PendingTrip;
import extra.LoadingView;
import extra.ScrollListeners;

public class MemberRecordFragment extends Fragment {
    /**
     * Makes showLoading add the overlay without showing it or starting its animation.
     */
    boolean skipLoader = false;
    int startIndex = 1;
    /**
     * The scroll hook fetches only while this is true. It is false until a reply with a true
     * Status arrives, and false again after an error, a false Status, or a total under 10 rows.
     */
    private boolean loading;
    private int pageSize = 5;
    private int totalPages;
    private int currentPage;
    /**
     * Non-null while an overlay is in place; this keeps showLoading from adding a second one.
     */
    private LoadingView loader;
    private View loaderView;
    private FrameLayout loaderContainer;
    private FrameLayout bottomTab;
    private TripStatusAdapter adapter;
    RecyclerView recyclerView;
    private ArrayList<PendingTrip> items;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup
            viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.memeber_list_fragment, viewGroup, false);

        // Assigning to FrameLayout fields needs member and bootomtab to be FrameLayouts in the
        // inflated layout; any other type throws ClassCastException.
        loaderContainer = view.findViewById(R.id.member);
        recyclerView = view.findViewById(R.id.member_list);
        bottomTab = view.findViewById(R.id.bootomtab);
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();
        // A fresh list is made on each onStart call, before the adapter is built over it, so the
        // adapter never wraps null.
        items = new ArrayList<>();
        startIndex = 1; // the new list is filled from the first block again
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Create the adapter over the item list
        adapter = new TripStatusAdapter(items, getContext());

        // Set the adapter for the RecyclerView
        recyclerView.setAdapter(adapter);
        // Only the first callback fetches, and only while loading is true; the other two hide and
        // show the bottom tab.
        ScrollListeners.attach(recyclerView, (LinearLayoutManager) layoutManager, () -> {
            if (loading) {
                loadMembers();
            }
        }, this::hideBottomTab, this::showBottomTab);
        // Raised before the request, since onSuccess and onError both remove it through
        // hideLoading.
        showLoading();
        loadMembers();
    }
    /**
     * Setting loader to null lets a later showLoading build a fresh overlay.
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
        // The tab's parent must be a FrameLayout for this cast. It is moved down by its height
        // plus its bottom margin, for example 40 + 24 = 64 px, so it sits wholly below its edge.
        FrameLayout.LayoutParams tabLayoutParams = (FrameLayout.LayoutParams) bottomTab.getLayoutParams();
        bottomTab.animate()
                .translationY(bottomTab.getHeight() + tabLayoutParams.bottomMargin)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }
    private void loadMembers() {
        JSONObject object = null;
        try {
            // The arguments bundle must carry code and Authkey; if the bundle is null, the
            // dereference throws NullPointerException, which the catch below does not handle.
            // endIndex stays 10 on every call.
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
        // The index advances before any reply, so windows go out at 1, 11, 21. onStart resets it
        // when it replaces items.
        startIndex = startIndex + 10;
        ApiClient.sendRequest(object, getActivity(), ApiEndpoint.TRIP_LIST, new ApiCallback.JsonResponseListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The fragment left its activity before the reply came: nothing is shown.
                if (getActivity() == null) {
                    return;
                }
                try {
                    // The overlay is removed before Status is read, so a JSONException from
                    // getBoolean still leaves it gone, with loading unchanged.
                    hideLoading();
                    if (jsonObject.getBoolean("Status")) {
                        loading = true;
                        Log.e("response error", jsonObject.getString("Status"));
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        // Gson reads the reply's text form into AceTrackingPendingResponse; its
                        // trips join the list the adapter wraps.
                        AceTrackingPendingResponse aceTrackingPendingResponse = gson.fromJson(jsonObject.toString(), AceTrackingPendingResponse.class);
                        items.addAll(aceTrackingPendingResponse.trips);
                        // The adapter is refreshed on the main thread through runOnUiThread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // The size is the running total since onStart, not this reply's count. A
                        // first reply of 9 rows stops paging; once 10 or more are held, only a
                        // false Status or an error ends it.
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
                // After a failure, scrolling no longer fetches; the next onStart sends a request
                // anyway.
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
        // Brings the tab back to its resting offset, decelerating as it lands.
        bottomTab.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

}

/*
 * Fetches rows from the TRIP_LIST endpoint in windows of ten, parses them as
 * AceTrackingAllResponse trips and appends them to a RecyclerView list that is created once per
 * fragment. Views found in onCreateView are wired in onStart, which builds a new adapter over the
 * kept list, attaches scroll callbacks, shows a loading overlay and sends a request. startIndex
 * carries over between starts, so a restart continues from the next window and adds to the rows
 * already held. The loading flag, set by the reply handlers, is the only thing that lets a scroll
 * fetch more. Scrolling also slides the bottom tab away and back.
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

import app.adapters.TripListAdapter;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;
import app.response.AceTrackingAllResponse;
import app.response.TripInfo;
import extra.LoadingView;
import extra.ScrollListeners;

public class MemberListFragment2 extends Fragment {
    /**
     * When true, showLoading adds the overlay without showing or animating it.
     */
    boolean skipLoader = false;
    int startIndex = 1;
    /**
     * Decides whether the scroll hook calls loadMembers. It is false at first, true after a reply
     * with a true Status, and false again after an error, a false Status, or when fewer than 10
     * rows are held.
     */
    private boolean loading;
    private int pageSize = 5;
    private int totalPages;
    private int currentPage;
    /**
     * Non-null while an overlay is up; showLoading refuses to add another while it is set.
     */
    private LoadingView loader;
    private View loaderView;
    private FrameLayout loaderContainer;
    private FrameLayout bottomTab;
    private TripListAdapter adapter;
    RecyclerView recyclerView;
    /**
     * The adapter wraps this same list, so rows appear only through addAll plus a notify. The list
     * is created once per fragment, so it keeps its rows when onStart builds a new adapter.
     */
    private ArrayList<TripInfo> items=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup
            viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.memeber_list_fragment, viewGroup, false);

        // member and bootomtab must be FrameLayouts in memeber_list_fragment; these fields are
        // typed FrameLayout, so any other view type throws ClassCastException here.
        loaderContainer = view.findViewById(R.id.member);
        recyclerView = view.findViewById(R.id.member_list);
        bottomTab = view.findViewById(R.id.bootomtab);
        return view;
    }
    @Override
    public void onStart() {
        super.onStart();


        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // Create the adapter over the item list
        adapter = new TripListAdapter(items, getContext());

        // Set the adapter for the RecyclerView
        recyclerView.setAdapter(adapter);
        // Scroll fetches run only while loading is true. The two method references hide and show
        // the bottom tab.
        ScrollListeners.attach(recyclerView, (LinearLayoutManager) layoutManager, () -> {
            if (loading) {
                loadMembers();
            }
        }, this::hideBottomTab, this::showBottomTab);
        // The overlay is shown first; onSuccess and onError both remove it through hideLoading.
        showLoading();
        loadMembers();
    }
    /**
     * Resetting loader to null lets a later showLoading create a new overlay.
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
        // Requires a FrameLayout parent for the cast. The offset is height plus bottom margin, for
        // example 60 + 4 = 64 px, which takes the tab fully below its edge.
        FrameLayout.LayoutParams tabLayoutParams = (FrameLayout.LayoutParams) bottomTab.getLayoutParams();
        bottomTab.animate()
                .translationY(bottomTab.getHeight() + tabLayoutParams.bottomMargin)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }
    private void loadMembers() {
        JSONObject object = null;
        try {
            // The request asks for endIndex 10 each time and reads code and Authkey from the
            // fragment arguments. Those arguments must exist, because a null bundle is
            // dereferenced here and is not caught.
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
        // Advanced before sending and not reset in onStart, so a second start after windows 1 and
        // 11 asks for 21.
        startIndex = startIndex + 10;
        ApiClient.sendRequest(object, getActivity(), ApiEndpoint.TRIP_LIST, new ApiCallback.JsonResponseListener() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The fragment left its activity before the reply came: nothing is shown.
                if (getActivity() == null) {
                    return;
                }
                try {
                    // The overlay goes before Status is read; if that read throws JSONException,
                    // loading is left as it was.
                    hideLoading();
                    if (jsonObject.getBoolean("Status")) {
                        loading = true;
                        Log.e("response error", jsonObject.getString("Status"));
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        // The whole reply is re-serialised to text for Gson, which fills
                        // AceTrackingAllResponse.
                        AceTrackingAllResponse aceTrackingAllResponse = gson.fromJson(jsonObject.toString(), AceTrackingAllResponse.class);
                        items.addAll(aceTrackingAllResponse.trips);
                        // runOnUiThread makes the adapter refresh run on the main thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // The size is the total kept in items, not this reply's count. A first
                        // reply of 3 rows stops paging, while 10 or more rows held keeps it going
                        // until Status is false or a request fails.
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
                // A failed request stops scroll fetching until a successful reply sets loading
                // again.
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
        // Moves the tab back to its resting offset on a decelerating curve.
        bottomTab.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

}

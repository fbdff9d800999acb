/*
 * Fetches rows from the TRIP_LIST endpoint in windows of ten, parses them as
 * AceTrackingSupportResponse trips and appends them to a RecyclerView list that lives as long as
 * the fragment. onCreateView finds the views, and onStart wires them: it builds a new adapter over
 * that same list, attaches scroll callbacks, shows a loading overlay and sends a request.
 * startIndex is not reset on start, so each start asks for the window after the last one sent and
 * adds to the rows already held. A loading flag set by the replies decides whether scrolling
 * fetches more, and the scroll callbacks also slide the bottom tab away and back.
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

import app.adapters.TripDetailAdapter;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;
import app.response.AceTrackingSupportResponse;
import app.response.SupportTrip;
import extra.LoadingView;
import extra.ScrollListeners;

public class MemberHistoryFragment extends Fragment {
    /**
     * If true when showLoading runs, the overlay is added to the container but is not made visible
     * or animated.
     */
    boolean skipLoader = false;
    int startIndex = 1;
    /**
     * Read by the scroll hook in onStart; it is false until a reply with a true Status arrives. It
     * is cleared by an error, a false Status, or a total below 10 rows.
     */
    private boolean loading;
    private int pageSize = 5;
    private int totalPages;
    private int currentPage;
    /**
     * Set by showLoading and cleared by hideLoading; showLoading builds an overlay only while this
     * is null.
     */
    private LoadingView loader;
    private View loaderView;
    private FrameLayout loaderContainer;
    private FrameLayout bottomTab;
    private TripDetailAdapter adapter;
    RecyclerView recyclerView;
    /**
     * The list is made once per fragment and wrapped by each adapter onStart builds, so rows already
     * loaded stay listed when onStart runs again.
     */
    private ArrayList<SupportTrip> items=new ArrayList<>();
    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, @Nullable ViewGroup
            viewGroup, @Nullable Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.memeber_list_fragment, viewGroup, false);

        // These lookups need member and bootomtab to be FrameLayouts in memeber_list_fragment, or
        // they throw ClassCastException.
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
        adapter = new TripDetailAdapter(items, getContext());

        // Set the adapter for the RecyclerView
        recyclerView.setAdapter(adapter);
        // The load-more hook fetches only while loading is true. The other two callbacks hide and
        // show the bottom tab.
        ScrollListeners.attach(recyclerView, (LinearLayoutManager) layoutManager, () -> {
            if (loading) {
                loadMembers();
            }
        }, this::hideBottomTab, this::showBottomTab);
        // Both reply handlers call hideLoading, so the overlay put up here always has something to
        // take it down.
        showLoading();
        loadMembers();
    }
    /**
     * Nulling loader lets the next showLoading build a fresh overlay.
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
        // The tab's layout params must be FrameLayout.LayoutParams. Its height plus its bottom
        // margin (for example 48 + 16 = 64 px) moves it wholly past its resting edge, with the
        // motion speeding up as it goes.
        FrameLayout.LayoutParams tabLayoutParams = (FrameLayout.LayoutParams) bottomTab.getLayoutParams();
        bottomTab.animate()
                .translationY(bottomTab.getHeight() + tabLayoutParams.bottomMargin)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }
    private void loadMembers() {
        JSONObject object = null;
        try {
            // The arguments bundle must hold code and Authkey; a missing bundle throws
            // NullPointerException, which the catch below does not handle.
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
        // The index moves on before the reply arrives and nothing here resets it, so requests go
        // out at 1, 11, 21. After two loads, a restart sends 21 rather than 1.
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
                    // getBoolean leaves the overlay gone and loading unchanged.
                    hideLoading();
                    if (jsonObject.getBoolean("Status")) {
                        loading = true;
                        Log.e("response error", jsonObject.getString("Status"));
                        GsonBuilder builder = new GsonBuilder();
                        Gson gson = builder.create();
                        // Gson reads the reply's text form; the trips list it fills is appended to
                        // the same list the adapter wraps.
                        AceTrackingSupportResponse aceTrackingSupportResponse = gson.fromJson(jsonObject.toString(), AceTrackingSupportResponse.class);
                        items.addAll(aceTrackingSupportResponse.trips);
                        // The adapter refresh is posted to the main thread with runOnUiThread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // items holds every row kept since the fragment was made, including rows
                        // from earlier starts. Once it reaches 10, this check no longer clears
                        // loading.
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
                // Clearing loading stops scroll fetches; the next onStart still calls loadMembers
                // directly.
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
        // Slides the tab back to its resting offset, easing in as it arrives.
        bottomTab.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

}

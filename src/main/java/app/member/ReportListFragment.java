/*
 * Shows a scrolling list of DriverListResponse entries that it requests from the server in blocks
 * and appends to a ContactRowAdapter. onCreateView has to run first because it finds the views
 * that onStart and the loading helpers use. onStart builds a fresh list and adapter, shows a
 * loading overlay and sends the first request. Later requests come from the scroll callback, and
 * only while isLoading is true. The fields startIndex and isLoading are shared by the request
 * builder, the reply handler and that callback, and scrolling also slides the bottom tab out of
 * view and back.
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

import app.adapters.ContactRowAdapter;
import app.response.DriverListResponse;
import extra.LoadingView;
import extra.ScrollListeners;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;

public class ReportListFragment extends Fragment  {
    RecyclerView recyclerView;
    private ContactRowAdapter adapter;
    private ArrayList<DriverListResponse.DriverEntry> entries;
    private FrameLayout memberContainer;
    private FrameLayout bottomTabBar;
    /**
     * Starts false; when true, showLoading adds the overlay view but leaves it without a
     * visibility change or animation.
     */
    boolean skipLoadingOverlay = false;
    /**
     * Non-null only while an overlay is up, which stops showLoading from adding a second overlay
     * view.
     */
    private LoadingView loadingOverlay;
    private View  loadingView;
    /**
     * The value sent as startIndex in the next request; it grows by 10 after each body is built,
     * giving 1, 11, 21 and so on.
     */
    int startIndex=1;
    /**
     * True means another block may be requested: a reply with a true Status sets it, and an error,
     * a false Status or a list still under 10 entries clears it.
     */
    private boolean isLoading;
    private int pageSize = 5;
    private int lastVisibleItem;
    private int totalItemCount;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {


        // onStart uses recyclerView, so it relies on this lookup having run first.
        View view = inflater.inflate(R.layout.memeber_list_fragment, container, false);
        // The FrameLayout that the loading overlay is placed in.
        memberContainer = view.findViewById(R.id.member);
        recyclerView = view.findViewById(R.id.member_list);
        // hideBottomTab casts this view's layout params to FrameLayout.LayoutParams, so its parent
        // must be a FrameLayout.
        bottomTabBar = view.findViewById(R.id.bootomtab);
        return view;
    }

    // Sets up the list and requests the first page
    @Override
    public void onStart() {
        super.onStart();
        entries = new ArrayList<>();
        startIndex = 1; // the new list is filled from the first block again

        LinearLayoutManager linearLayoutManager =new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter shares the list that onSuccess appends to, so notifyDataSetChanged is enough
        // to show new rows.
        adapter=new ContactRowAdapter(entries,getContext());
        recyclerView.setAdapter(adapter);
        // The first callback sends a request only while isLoading is true, ending paging after a
        // short or failed page; the two method references move the bottom tab.
        ScrollListeners.attach(recyclerView, linearLayoutManager, () -> {
            if (isLoading) {
                loadNextPage();
            }
        }, this::hideBottomTab, this::showBottomTab);


        // The overlay covers the list from before the first request until a reply callback removes
        // it.
        showLoading();
        loadNextPage();

    }



    private void loadNextPage() {


        JSONObject js = null;
        try {
            js = new JSONObject();
            js.put("UserId","1");
            js.put("startIndex",startIndex);
           // endIndex stays 10 on every call while startIndex grows, e.g. the third request sends
           // 21 and 10.
           js.put("endIndex", 10);
            // getArguments() must be non-null; a missing key yields null, which org.json leaves
            // out of the body.
            js.put("Code", getArguments().getString("code"));
            js.put("authKey", getArguments().getString("Authkey"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // authKey is kept out of the log
        Log.e("send js", "UserId=" + js.optString("UserId") + ", startIndex=" + js.optInt("startIndex")
                + ", endIndex=" + js.optInt("endIndex") + ", Code=" + js.optString("Code"));
        // Raised before the reply, so even a failed request moves the next one on by 10.
        startIndex+=10;

        ApiClient.sendRequest(js, getActivity(), ApiEndpoint.url, new ApiCallback.JsonResponseListener() {
            @Override
            public void onError(String message) {
                // Clearing the flag stops scroll-driven requests after a failure, and the overlay
                // is removed.
                isLoading=false;
                hideLoading();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The fragment left its activity before the reply came: nothing is shown.
                if (getActivity() == null) {
                    return;
                }
                try {
                    // The overlay goes before Status is read, so it is removed even when
                    // getBoolean throws for a missing or non-boolean Status; the catch below
                    // leaves isLoading unchanged.
                    hideLoading();
                    if(response.getBoolean("Status")){
                        isLoading=true;
                        Log.e("response error",response.getString("Status"));
                        Gson gson = new GsonBuilder().create();
                        // Gson maps the whole reply onto DriverListResponse, and its entries are
                        // appended to the list that the adapter shows.
                        DriverListResponse driverListResponse = gson.fromJson(response.toString(), DriverListResponse.class);
                        entries.addAll(driverListResponse.entries);
                        // The adapter is notified through runOnUiThread so that the refresh runs
                        // on the main thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });
                        // Checks the total list: a first reply of 9 entries gives 9, which clears
                        // the flag and ends paging; once 10 or more are held, only a false Status
                        // or an error clears it.
                        if(entries.size()<10){
                            isLoading=false;
                        }
                    }else {
                        isLoading=false;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    private void showLoading() {
        FrameLayout.LayoutParams loadingParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        if (memberContainer != null && loadingOverlay == null) {
            loadingOverlay = new LoadingView(getActivity());
            loadingView = loadingOverlay.createView();
            loadingOverlay.applyBackground(getActivity(), true);
            memberContainer.addView(loadingView, loadingParams);

            if (!skipLoadingOverlay && loadingView != null && loadingOverlay != null) {
                loadingView.setVisibility(View.VISIBLE);
                loadingOverlay.startAnimation();
            }
        }
    }

    /**
     * Removes the overlay view and sets loadingOverlay to null so that the next showLoading builds
     * a new one; loadingView keeps the old reference.
     */
    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            memberContainer.removeView(loadingView);
        }
        if (loadingOverlay != null) {
            loadingOverlay.stopAnimation();
            loadingOverlay = null;
        }

    }



    // Slides the bottom tab down out of view
    private void hideBottomTab() {
        FrameLayout.LayoutParams params =
                (FrameLayout.LayoutParams) bottomTabBar.getLayoutParams();

        // Bottom margin plus height, e.g. 0 + 56 = 56 pixels, slides the tab just past the bottom
        // of its area.
        int offsetY = params.bottomMargin + bottomTabBar.getHeight();

        bottomTabBar.animate()
                .translationY(offsetY)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    // Slides the bottom tab back into place
    private void showBottomTab() {
        bottomTabBar.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }



}

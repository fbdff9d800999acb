/*
 * Presents shipment entries from a server in a RecyclerView, fetching more blocks as the user
 * scrolls. onStart makes a new list and MonthlyStatsListAdapter, shows a loading overlay and sends
 * the first request. The scroll listener loads further blocks only while hasMore is true, and it
 * also slides the bottom tab away and back. Each reply is parsed with Gson into
 * AceShipmentsResponse, its entries are appended and redrawn on the main thread, and the overlay
 * is removed.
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

import app.adapters.MonthlyStatsListAdapter;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;
import app.response.AceShipmentsResponse;
import extra.LoadingView;
import extra.ScrollListeners;

public class ShipmentsListFragment extends Fragment {
    /**
     * Non-null only while an overlay is attached, which keeps showLoadingOverlay from adding
     * another.
     */
    private LoadingView loadingOverlay;
    private View loadingOverlayView;
    private MonthlyStatsListAdapter adapter;
    private ArrayList<AceShipmentsResponse.ShipmentsEntry> members;
    private FrameLayout loadingContainer;
    private FrameLayout bottomTab;
    RecyclerView recyclerView;
    private int pageSize = 5;
    private int savedTop;
    private int savedOffset;
    /**
     * Begins false, so scrolling before the first reply fetches nothing; a reply with a true
     * Status sets it true, and an error, a false Status or a short list clears it.
     */
    private boolean hasMore;
    boolean skipLoadingOverlay = false;
    /**
     * Increased by 10 per request, so the requests send 1, 11, 21 and so on.
     */
    int startIndex = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.memeber_list_fragment, container, false);

        loadingContainer = view.findViewById(R.id.member);
        recyclerView = view.findViewById(R.id.member_list);
        // hideBottomTab casts this view's layout params to FrameLayout.LayoutParams, so its parent
        // must be a FrameLayout.
        bottomTab=view.findViewById(R.id.bootomtab);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs every time the fragment becomes visible, so the list is recreated and
        // loaded from its start.
        members = new ArrayList<>();
        startIndex = 1; // the new list is filled from the first block again
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MonthlyStatsListAdapter(members, getContext());
        recyclerView.setAdapter(adapter);
        ScrollListeners.attach(recyclerView, layoutManager, () -> {
            if (hasMore) {
                loadMembers();
            }
        }, this::hideBottomTab, this::showBottomTab);

        // Shown before the request so the list stays hidden until the reply removes the overlay.
        showLoadingOverlay();
        loadMembers();



    }




    private void hideBottomTab() {
        // Slides the tab down by its height plus its bottom margin so it fully leaves the screen:
        // 56 px of height and an 8 px margin give a 64 px shift.
        int tabHeight = bottomTab.getHeight();
        int margin = ((FrameLayout.LayoutParams) bottomTab.getLayoutParams()).bottomMargin;
        bottomTab.animate()
                .translationY(tabHeight + margin)
                .setInterpolator(new AccelerateInterpolator(2))
                .start();
    }

    private void showBottomTab() {
        bottomTab.animate()
                .translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }


    private void loadMembers() {
        JSONObject js = null;
        try {
            js = new JSONObject();

            js.put("UserId", "1");
            js.put("startIndex", startIndex);
            js.put("endIndex", 10);
            // getArguments() has to be non-null here, or this line throws.
            js.put("Code", getArguments().getString("code"));
            js.put("authKey", getArguments().getString("Authkey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Advanced before sending, so a scroll-triggered call made while a reply is outstanding
        // already requests the next block.
        startIndex += 10;
        ApiClient.sendRequest(js, getActivity(), ApiEndpoint.MEMBER_LIST, new ApiCallback.JsonResponseListener() {
            @Override
            public void onError(String errorMessage) { hasMore = false;removeLoadingOverlay();
            }

            @Override
            public void onSuccess(JSONObject mainObject) {
                // The fragment left its activity before the reply came: nothing is shown.
                if (getActivity() == null) {
                    return;
                }

                try {
                    // Removed before Status is read, so the overlay goes away even when Status is
                    // false or reading it throws.
                    removeLoadingOverlay();
                    // A missing Status throws JSONException, which the catch below swallows,
                    // leaving hasMore unchanged.
                    if (mainObject.getBoolean("Status")){
                        hasMore = true;
                        Log.e("response error", mainObject.getString("Status"));
                        Gson gson = new GsonBuilder().create();
                        AceShipmentsResponse aceShipmentsResponse = gson.fromJson(mainObject.toString(), AceShipmentsResponse.class);


                        members.addAll(aceShipmentsResponse.entries);

                        // Sends the refresh to the main thread, where adapter changes have to
                        // happen.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                adapter.notifyDataSetChanged();

                            }
                        });

                        // Looks at the accumulated size, not this reply's count: a first reply of
                        // 7 gives 7 < 10 and stops loading, while 10 keeps it on, and totals of 20
                        // or more never stop it here.
                        if (members.size() < 10) {
                            hasMore = false;

                        }
                    }else {hasMore = false;}

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private void showLoadingOverlay() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);

        // Does nothing without a container, or when an overlay is already attached.
        if (loadingContainer != null && loadingOverlay == null) {
            loadingOverlay = new LoadingView(getActivity());
            loadingOverlayView = loadingOverlay.createView();

            loadingOverlay.applyBackground(getActivity(), true);

            loadingContainer.addView(loadingOverlayView, layoutParams);

            if (!skipLoadingOverlay && loadingOverlayView != null && loadingOverlay != null) {

                loadingOverlayView.setVisibility(View.VISIBLE);
                loadingOverlay.startAnimation();
            }
        }
    }

    /**
     * Nulling loadingOverlay lets the next showLoadingOverlay build a new one.
     */
    private void removeLoadingOverlay() {
        if (loadingOverlayView != null) {
            loadingOverlayView.setVisibility(View.GONE);
            loadingContainer.removeView(loadingOverlayView);
        }
        if (loadingOverlay != null) {
            loadingOverlay.stopAnimation();
            loadingOverlay = null;
        }
    }
}

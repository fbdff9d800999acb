/*
 * Shows a server list in a RecyclerView, fetched block by block as the user scrolls. onStart
 * builds a fresh list and MonthlyStatsAdapter, shows a loading overlay and sends the first
 * request. The scroll listener asks for more only while hasMore is true, and it also slides the
 * bottom tab out and back. Each reply is parsed with Gson into AceEmptyTripsResponse, appended to
 * the list and redrawn on the main thread, and it takes the overlay down.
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

import app.adapters.MonthlyStatsAdapter;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;
import app.response.AceEmptyTripsResponse;
import extra.LoadingView;
import extra.ScrollListeners;

public class MemberListFragment extends Fragment {
    /**
     * Non-null only while an overlay is attached, which stops showLoadingOverlay from adding a
     * second one.
     */
    private LoadingView loadingOverlay;
    private View loadingOverlayView;
    private MonthlyStatsAdapter adapter;
    private ArrayList<AceEmptyTripsResponse.EmptyTripsEntry> members;
    private FrameLayout loadingContainer;
    private FrameLayout bottomTab;
    RecyclerView recyclerView;
    private int pageSize = 5;
    private int savedTop;
    private int savedOffset;
    /**
     * Starts false, so scrolling before the first reply loads nothing; it is set true by a reply
     * with a true Status, and false by an error, a false Status or a short list.
     */
    private boolean hasMore;
    boolean skipLoadingOverlay = false;
    /**
     * Raised by 10 per request, so requests carry 1, 11, 21 and so on.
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
        // in the layout must be a FrameLayout.
        bottomTab=view.findViewById(R.id.bootomtab);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the fragment becomes visible, so the list is rebuilt and reloaded
        // from its start.
        members = new ArrayList<>();
        startIndex = 1; // the new list is filled from the first block again
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        adapter = new MonthlyStatsAdapter(members, getContext());
        recyclerView.setAdapter(adapter);
        ScrollListeners.attach(recyclerView, layoutManager, () -> {
            if (hasMore) {
                loadMembers();
            }
        }, this::hideBottomTab, this::showBottomTab);

        // Shown before the request so the list stays covered until the reply removes it.
        showLoadingOverlay();
        loadMembers();



    }




    private void hideBottomTab() {
        // Shifts the tab by its height plus its bottom margin so it clears the screen: a tab 56 px
        // tall with an 8 px margin moves 64 px.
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
            // getArguments() must be non-null here, or this line throws.
            js.put("Code", getArguments().getString("code"));
            js.put("authKey", getArguments().getString("Authkey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Raised before sending, so a scroll-triggered call made while a reply is pending already
        // asks for the next block.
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
                    // Removed before Status is read, so the overlay goes even if Status is false
                    // or reading it throws.
                    removeLoadingOverlay();
                    // A missing Status throws JSONException, which is caught below and leaves
                    // hasMore unchanged.
                    if (mainObject.getBoolean("Status")){
                        hasMore = true;
                        Log.e("response error", mainObject.getString("Status"));
                        Gson gson = new GsonBuilder().create();
                        AceEmptyTripsResponse aceEmptyTripsResponse = gson.fromJson(mainObject.toString(), AceEmptyTripsResponse.class);


                        members.addAll(aceEmptyTripsResponse.entries);

                        // Posts the refresh to the main thread, where adapter changes must happen.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                adapter.notifyDataSetChanged();

                            }
                        });

                        // Checks the total list size, not this reply's count: a first reply of 7
                        // gives 7 < 10 and stops loading, while 10 keeps it going, and totals of
                        // 20 or more never stop it here.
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

        // A null container skips the overlay, and so does an overlay that is already attached.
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
     * Clearing loadingOverlay lets the next showLoadingOverlay build a fresh one.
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

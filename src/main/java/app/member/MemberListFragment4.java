/*
 * Shows a paged list of StatusChangeLogResponse entries from the member-list endpoint through
 * MemberListAdapter2. Each onStart resets the list and pageIndex, wires the RecyclerView with its
 * scroll callbacks, shows a loading overlay and sends the first request. loadMembers posts the
 * JSON body, moves pageIndex on by ten and appends each successful reply. The loading flag set in
 * the reply handler decides whether scrolling fetches another page. hideBottomTab and
 * showBottomTab move the bottom tab out of view and back.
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

import app.adapters.MemberListAdapter2;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;
import app.response.StatusChangeLogResponse;
import extra.LoadingView;
import extra.ScrollListeners;

import com.lanrero.com.aceacilookup.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberListFragment4 extends Fragment {

    RecyclerView memberList;
    private FrameLayout contentContainer, bottomTab;

    private MemberListAdapter2 adapter;
    private ArrayList<StatusChangeLogResponse.StatusChangeEntry> members;
    /**
     * Means more pages may follow: set true on a successful reply and cleared by an error, a false
     * Status or a total under ten. The first load from onStart ignores it.
     */
    private boolean loading;
    private int visibleItemCount, totalItemCount;


    private View loadingView;
    private LoadingView loadingHelper;

    /**
     * Only showLoading reads this; when true the overlay is added but not shown or animated.
     */
    boolean skipLoadingOverlay=false;

    /**
     * Sent as startIndex and raised by ten per request, giving 1, 11, 21.
     */
    int pageIndex=1;

    private int pageSize = 5;


    public MemberListFragment4() {

    }

    @Override
    public @Nullable View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflation and view lookup only. onStart relies on the three views found here.
        View v = inflater.inflate(R.layout.memeber_list_fragment, container, false);
        contentContainer = v.findViewById(R.id.member);
        memberList = v.findViewById(R.id.member_list);
        bottomTab = v.findViewById(R.id.bootomtab);

        return v;
    }

    @Override
    public void onStart() {
        super.onStart();

        // A fresh list on each start drops earlier rows. Replies read this field when they arrive,
        // so a late reply to an earlier request appends to the new list.
        members = new ArrayList<>();
        pageIndex = 1; // the new list is filled from the first block again

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        memberList.setLayoutManager(layoutManager);
        adapter = new MemberListAdapter2(members, getContext());
        memberList.setAdapter(adapter);
        // The first lambda fetches only while loading is true. The other two animate the bottom
        // tab.
        ScrollListeners.attach(memberList, layoutManager, () -> {
            if (loading) {
                loadMembers();
            }
        }, this::hideBottomTab, this::showBottomTab);

        // The overlay is added first, so the reply's hideLoading has one to remove.
        showLoading();
        loadMembers();

    }

    /**
     * Adds an overlay only when the container was found and none is present, so a second call
     * without hideLoading does nothing. The overlay matches the container's size.
     */
    private void showLoading() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        if (contentContainer != null && loadingHelper == null) {
            loadingHelper = new LoadingView(getActivity());
            loadingView = loadingHelper.createView();
            loadingHelper.applyBackground(getActivity(), true);
            contentContainer.addView(loadingView, layoutParams);

            if (!skipLoadingOverlay) {
                if (loadingView != null && loadingHelper != null) {
                    loadingView.setVisibility(View.VISIBLE);
                    loadingHelper.startAnimation();

                }
            }
        }
    }

    /**
     * Clearing loadingHelper is what allows showLoading to build another overlay later.
     */
    private void hideLoading() {
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
            contentContainer.removeView(loadingView);
        }
        if (loadingHelper != null) {
            loadingHelper.stopAnimation();
            loadingHelper = null;
        }
    }

    /**
     * startIndex follows pageIndex, but endIndex is 10 for every page. Code and authKey come from
     * the arguments; a null getArguments() throws a NullPointerException, which the JSONException
     * handler does not catch.
     */
    private void loadMembers() {
        JSONObject jsonObject = null;
        try {
             jsonObject = new JSONObject();

            jsonObject.put("UserId", "1");
            jsonObject.put("startIndex", pageIndex);
            jsonObject.put("endIndex", 10);
            jsonObject.put("Code", getArguments().getString("code"));
            jsonObject.put("authKey", getArguments().getString("Authkey"));

        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        // the next request starts after this batch
        pageIndex = pageIndex + 10;


        ApiClient.sendRequest(jsonObject, this.getActivity(), ApiEndpoint.MEMBER_LIST, new ApiCallback.JsonResponseListener() {
            @Override
            public void onError(String errorMessage) {

                // After an error scroll loads stop, and pageIndex stays advanced.
                MemberListFragment4.this.loading = false;
                hideLoading();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The fragment left its activity before the reply came: nothing is shown.
                if (getActivity() == null) {
                    return;
                }

                try {

                    // Called before Status is checked, so the overlay goes whether the status is
                    // true or false.
                    hideLoading();
                    // If Status is absent or not a boolean, getBoolean throws and the catch below
                    // only prints it.
                    if (response.getBoolean("Status")) {


                        // Set ahead of parsing; the size check below may clear it again.
                        MemberListFragment4.this.loading = true;

                        Log.e("response error", response.getString("Status"));

                        Gson gson = new GsonBuilder().create();


                        // Gson fills StatusChangeLogResponse from the whole reply, and its entries
                        // follow those already in the list.
                        StatusChangeLogResponse statusChangeLogResponse = gson.fromJson(response.toString(), StatusChangeLogResponse.class);
                        members.addAll(statusChangeLogResponse.entries);


                        // getActivity() is known non-null here from the check above.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.notifyDataSetChanged();
                            }
                        });


                        // fewer than ten members in all: no further page is expected
                        if(members.size()<10){
                            // With 9 rows after the first page, paging stops. From 10 rows on,
                            // this check cannot stop it.
                            MemberListFragment4.this.loading = false;
                        }
                    } else {
                        // A false Status adds nothing and blocks further scroll loads.
                        loading = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    private void hideBottomTab() {
        // The cast needs FrameLayout.LayoutParams. A height of 48 and a margin of 12 move the tab
        // 60 pixels down, fully out of place.
        int bottomMargin = ((FrameLayout.LayoutParams) bottomTab.getLayoutParams()).bottomMargin;
        bottomTab.animate().translationY(bottomTab.getHeight() + bottomMargin).setInterpolator(new AccelerateInterpolator(2)).start();
    }

    private void showBottomTab() {
        // Translation 0 restores the tab's laid-out position.
        bottomTab.animate().translationY(0f).setInterpolator(new DecelerateInterpolator(2)).start();
    }

}

/*
 * Shows a scrolling member list that is filled in blocks from the MEMBER_LIST endpoint. onStart
 * builds a fresh list and adapter, puts up a loading overlay and asks for the first block. Each
 * successful reply appends entries, notifies the adapter and uses the loading flag to decide
 * whether scrolling may ask for more. startIndex and loading are shared by the scroll callback,
 * loadMembers and its reply handlers. onStart relies on the views that onCreateView looks up.
 */
package app.member;

import app.adapters.CarrierListAdapter;
import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;
import app.response.SmsSentResponse;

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
import com.google.gson.GsonBuilder;

import extra.LoadingView;
import extra.ScrollListeners;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MemberListFragment5 extends Fragment {

    private int pageSize = 5, unusedCounter1, unusedCounter2;
    /**
     * Each call to loadMembers advances this by 10 before its reply arrives, so successive
     * requests start at 1, 11, 21 and so on.
     */
    int startIndex = 1;
    RecyclerView memberList ;
    /**
     * True while another block may be requested. It is set after a successful reply and cleared on
     * an error, on a false Status or when the list is short.
     */
    private boolean loading;
    private CarrierListAdapter adapter;
    /**
     * Handed to the adapter in onStart; replies append to it and then notify the adapter.
     */
    private ArrayList<SmsSentResponse.SmsSentEntry> members;
    private LoadingView loader;
    private FrameLayout memberContainer, bottomTab;
    private View loaderView;

    boolean loaderHidden = false;
    /**
     * Clearing loader lets a later showLoader call build a fresh overlay; the reply callbacks call
     * this.
     */
    private void hideLoader() {
            if (loaderView != null) {
                loaderView.setVisibility(View.GONE);
                memberContainer.removeView(loaderView);
            }

            if (loader != null) {
                loader.stopAnimation();
                loader = null;
            }
        }

    private void hideBottomTab() {
        // The tab moves down by its height plus its bottom margin, so it leaves the screen fully;
        // with a height of 56 and a margin of 8 it shifts by 64 pixels.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) bottomTab.getLayoutParams();
        int margin = lp.bottomMargin;
        bottomTab.animate().translationY(bottomTab.getHeight() + margin).setInterpolator(new
                AccelerateInterpolator(2)).start();
    }

    private void loadMembers() {
        JSONObject req = null;
        try {
            req = new JSONObject();
            req.put("UserId", "1");
            req.put("startIndex", (startIndex));
            req.put("endIndex", 10);
            req.put("Code", getArguments().getString("code"));
            req.put("authKey", getArguments().getString("Authkey"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The auth key is masked so it does not end up in the log
        Log.e("send js", req.toString().replace(JSONObject.quote(req.optString("authKey")), "\"***\""));
        startIndex =startIndex+10;

        ApiClient.sendRequest(req, getActivity(), ApiEndpoint.MEMBER_LIST, new ApiCallback.JsonResponseListener() {
            @Override
            public void onSuccess(final JSONObject response) {
                // The fragment left its activity before the reply came: nothing is shown.
                if (getActivity() == null) {
                    return;
                }

                try {
                    hideLoader();
                    if (response.getBoolean("Status")) {
                        loading = true;
                        Log.e("response error", response.getString("Status"));
                        SmsSentResponse smsSentResponse = new GsonBuilder().create().fromJson(response.toString(), SmsSentResponse.class);
                          // Entries build up across blocks, and the size check below uses that
                          // total. A first reply of 7 entries stops paging, but once the total
                          // reaches 10 the check no longer clears the flag.
                          members.addAll(smsSentResponse.entries);
                        // The change notification is posted to the UI thread, so it runs there
                        // whichever thread delivers the reply.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                               adapter.notifyDataSetChanged();

                            }
                        });

                        //Decide either to load more or not
                        if (members.size() < 10) loading = false;
                    } else {
                        // A false Status stops scroll paging; only the direct call in onStart
                        // issues a new request.
                        loading = false;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

                   loading = false;
                   hideLoader();
            }
        });

    }


    private void showLoader() {
        FrameLayout.LayoutParams loaderParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        // The overlay is added only while no loader exists, so repeated calls do not stack
        // overlays.
        if (memberContainer != null) {
            if (loader == null) {
                loader = new LoadingView(getActivity());
                loaderView = loader.createView();
                loader.applyBackground(getActivity(), true);
                memberContainer.addView(loaderView, loaderParams);

                if (!loaderHidden) {
                    if (loaderView != null && loader != null) {
                        loaderView.setVisibility(View.VISIBLE);
                        loader.startAnimation();
                    }
                }
            }
        }
    }

    private void showBottomTab() {
        bottomTab.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.memeber_list_fragment, container, false);
        memberContainer = rootView.findViewById(R.id.member);
        memberList = rootView.findViewById(R.id.member_list);
        bottomTab = rootView.findViewById(R.id.bootomtab);

        return rootView;
    }
    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the fragment becomes visible, so the list, adapter and index are
        // rebuilt and the first block is requested again.
        members = new ArrayList<>();
        startIndex = 1; // the new list is filled from the first block again
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());

        memberList.setLayoutManager(layoutManager);
        adapter = new CarrierListAdapter(members, getContext());
        memberList.setAdapter(adapter);
        // The first callback requests the next block only while loading is true; the other two are
        // the tab hide and show actions.
        ScrollListeners.attach(memberList, layoutManager, () -> {
            if (loading) {
                loadMembers();
            }
        }, this::hideBottomTab, this::showBottomTab);
        // The overlay goes up before the request, so it covers the empty list until hideLoader
        // runs in a reply callback.
        showLoader();
        loadMembers();
    }






}

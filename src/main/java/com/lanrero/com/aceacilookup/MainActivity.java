/*
 * Looks up a cross-border trip by a PARS (ACI) or PAPS (ACE) number and lets the user send a
 * report about it. The number comes from the text field or from the scanner activity's result. It
 * is split into a four-character scac and the rest as controlNo, then posted with authKey to the
 * shipment endpoint through ApiClient while a full-screen loader runs. On success, displayShipment
 * fills the driver, vehicle, seal and trip-header views and hands the shipment rows to
 * ShipmentListAdapter. The type field, switched by the ACI and ACE tabs, decides both which JSON
 * keys are read and the prefix of the report type that showEmailDialog and sendReport send. The
 * activity also shows an interstitial ad on exit and checks for an in-app update on each resume.
 */
package com.lanrero.com.aceacilookup;

import app.adapters.ShipmentListAdapter;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import extra.LoadingView;

import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class MainActivity extends AppCompatActivity {
    @BindView(R.id.tocanada)
    TextView ace;
    @BindView(R.id.search_button)
    ImageView search;
    @BindView(R.id.portno)
    TextView portNo;
    @BindView(R.id.trip)
    LinearLayout tripLinear;
    @BindView(R.id.errorLinear)
    LinearLayout errorLinear;
    @BindView(R.id.errormessage)
    TextView errorMessage;
    @BindView(R.id.clear)
    ImageView clear;
    @BindView(R.id.linearAce)
    LinearLayout linearAce;
    @BindView(R.id.tripStatusLinear)
    LinearLayout tripStatusLinear;
    @BindView(R.id.tous)
    TextView aci;
    @BindView(R.id.exit)
    ImageView exit;
    @BindView(R.id.shipment_list)
    RecyclerView shipmentListView;

    @BindView(R.id.linearAci)
    LinearLayout linearAci;
    @BindView(R.id.sendInfo)
    TextView sendinfo;
    @BindView(R.id.banner1)
    GifImageView gifImage;
    @BindView(R.id.pars_no)
    EditText parsNo;
    @BindView(R.id.driverName)
    TextView driverName;
    @BindView(R.id.trip_no)
    TextView tripNo;
    @BindView(R.id.seal_no)
    TextView sealNo;
    @BindView(R.id.tairlerName)
    TextView trailerNo;
    @BindView(R.id.truckName)
    TextView truckNo;
    @BindView(R.id.assign_down_arrowpars)
    ImageView parsSet;
    @BindView(R.id.assign_down_arrowpaps)
    ImageView papsSet;
    @BindView(R.id.status1)
    TextView status;
    @BindView(R.id.tripStatus)
    TextView tripStatus;

    /**
     * Set to the first four characters of the input, with spaces removed, before each query.
     * displayShipment uses it when the master bill's own scac is empty, and the email dialog shows
     * and sends it.
     */
    String scac;
    /**
     * Everything after those first four characters of the space-stripped input; it is sent as
     * controlNo with every request.
     */
    String controlNo;

    /**
     * Replaced by a new adapter on every successful display. The clear button calls clearItems on
     * whichever instance is current at that moment.
     */
    ShipmentListAdapter adapter;

    /**
     * Holds "ACI" or "ACE", set in onCreate and by the two tab listeners. displayShipment reads it
     * when the response arrives, and it prefixes every reportType value.
     */
    String type = "";
    /**
     * Built as type plus "ENo", "DriverSheet" or "SummarySheet", for example "ACESummarySheet". It
     * starts empty and is written by the radio listeners and by the OK handler.
     */
    String reportType = "";
    /**
     * Set to true by the dialog's fax button and to false by its OK button, then passed to
     * sendReport as the sendAsFax flag.
     */
    Boolean sendAsFax = false;

    /**
     * Each query replaces these lists, so one response's shipments and master bills do not pile
     * onto the previous ones; displayShipment then fills them and passes them to the adapter.
     */
    ArrayList<JSONObject> shipments = new ArrayList<>();
    ArrayList<JSONObject> pendingItems = new ArrayList<>();
    ArrayList<JSONObject> masterBills = new ArrayList<>();

    /**
     * Set by each back press and reset by a delayed runnable 2000 ms later; a second press while
     * it is true finishes the activity.
     */
    boolean backPressedOnce = false;

    /**
     * Each loader view is created from its LoadingView and added to a container. The hide methods
     * remove the view and null the loader, so the next show call builds a new one.
     */
    private View mainLoaderView;
    private View popupLoaderView;
    private FrameLayout mainContainer;
    private FrameLayout popupContainer;
    private LoadingView mainLoader;
    private LoadingView popupLoader;
    private Snackbar connectionSnackbar;
    private AlertDialog emailDialog;

    /**
     * When true, the show methods still add the loader view but do not make it visible or start
     * its animation.
     */
    boolean popupLoaderHidden = false;
    boolean mainLoaderHidden = false;

    /**
     * Holds a loaded interstitial, or null until loading succeeds or after it fails; the exit
     * button shows it only when it is non-null.
     */
    private InterstitialAd interstitialAd;

    /**
     * Read from the launching intent's "AuthKey" extra in onCreate and sent in both the query body
     * and the report body.
     */
    private String authKey;

    /**
     * Looks up popupLinear inside the given dialog view and puts a match-parent loader over it. If
     * a popup loader already exists, nothing new is added, so repeated taps while one request is
     * running do not stack loaders. If the container is missing, no loader is shown.
     */
    private void showPopupLoader(View view) {
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        // Reassigned on every call, so hidePopupLoader removes the view from the container of the
        // dialog that was shown last.
        popupContainer = view.findViewById(R.id.popupLinear);
        if (popupContainer != null) {
            if (popupLoader == null) {
                popupLoader = new LoadingView(this);
                popupLoaderView = popupLoader.createView();
                popupLoader.applyBackground(getApplicationContext(), true);
                popupContainer.addView(popupLoaderView, frameParams);
                if (!popupLoaderHidden) {
                    if (popupLoaderView != null && popupLoader != null) {
                        popupLoaderView.setVisibility(View.VISIBLE);
                        popupLoader.startAnimation();
                    }
                }
            }
        }
    }

    /**
     * Starts a shipment lookup. Callers show the main loader first, and both callbacks here hide
     * it again. The body carries scaccode, controlNo, trip and authKey, and a successful reply is
     * handed straight to displayShipment.
     */
    private void queryShipment(String scaccode, String controlNo, final String tripType) {
        shipments = new ArrayList<>();
        pendingItems = new ArrayList<>();
        masterBills = new ArrayList<>();

        // With org.json, putting a null value removes the key, so a null authKey is simply absent
        // from the body rather than sent as null.
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("scaccode", scaccode);
            params.put("controlNo", controlNo);
            params.put("trip", tripType);
            params.put("authKey", authKey);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(params, this, ApiEndpoint.QUERY_SHIPMENT, new ApiCallback.QueryCallback() {
            @Override
            public void onError(String errorMessage) {
                // The server's message is only logged; the user always sees the same fixed toast
                // text, whatever the error was.
                Log.d("error JSON", errorMessage);

                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(
                    R.layout.custom_toast, findViewById(R.id.toast_layout_root));

                TextView text = layout.findViewById(R.id.text);
                text.setText("Slow internet Connection..");

                final Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                // Hiding the loader after the toast lets the user search again, since
                // showMainLoader does nothing while a loader still exists.
                hideMainLoader();
            }

            @Override
            public void onSuccess(JSONObject response) {
                // The loader is hidden before parsing, so it is gone even when displayShipment
                // stops early on a missing key.
                hideMainLoader();
                displayShipment(response);
            }
        });
    }

    /**
     * Renders a lookup reply. A true "Status" shows the trip panel and the send button and fills
     * every field from the response's sections. Anything else shows the banner and the error panel
     * with a message that depends on "Message". Each field is read with getString, so a missing
     * key throws a JSONException and ends the current try block.
     */
    private void displayShipment(JSONObject response) {
        JSONArray driverinfo;
        JSONArray sealinfo;
        JSONArray trailerinfo;
        JSONArray truckinfo;
        JSONArray shipmentinfo;

        try {
            // If "Status" is missing or not a boolean, the outer catch takes over and none of the
            // views change.
            if (Boolean.valueOf(response.getBoolean("Status"))) {

                // These visibility changes come before any section is parsed, so they stay in
                // place even if a later read throws.
                sendinfo.setVisibility(View.VISIBLE);
                gifImage.setVisibility(View.GONE);
                errorLinear.setVisibility(View.GONE);

                // Only the first master bill entry drives the header fields. An empty array makes
                // get(0) throw, and the outer catch swallows that.
                JSONArray masterBillInfo = new JSONArray(response.getString("Master Bill"));
                JSONObject masterBill = (JSONObject) masterBillInfo.get(0);

                // Each section arrives as a string that holds a JSON array, so it is read with
                // getString and parsed a second time here.
                shipmentinfo = new JSONArray(response.getString("Shipment"));
                driverinfo = new JSONArray(response.getString("Drivers or Passengers"));
                truckinfo = new JSONArray(response.getString("Truck Information"));
                trailerinfo = new JSONArray(response.getString("Trailer Information"));
                sealinfo = new JSONArray(response.getString("Seal Information"));

                // Driver names are joined with "/": fullName "X" and then "Y" gives "X/Y". The
                // first entry replaces the old text, but with zero drivers the previous lookup's
                // text stays.
                for (int m = 0; driverinfo.length() > m; m++) {
                    JSONObject driver = (JSONObject) driverinfo.get(m);
                    if (m > 0) {
                        driverName.setText(driverName.getText() + "/" + driver.getString("fullName"));
                    } else {
                        driverName.setText(driver.getString("fullName"));
                    }
                }
                // The seals have their own try block, so a missing seal key stops only the seal
                // text while the trip header is still filled. The text is cleared first so that
                // seals from an earlier lookup do not stay.
                try {
                    sealNo.setText("");
                    JSONObject seal = (JSONObject) sealinfo.get(0);
                    // A JSON null read through getString comes back as the text "null", so that
                    // text and the empty string both count as no seal.
                    if (!seal.getString("sealone").equalsIgnoreCase("null") && !seal.getString("sealone").equalsIgnoreCase("")) {
                        // The seals given are joined with commas: sealone "A1" with sealthree "C3"
                        // gives "A1,C3", and sealtwo "B2" alone gives "B2".
                        sealNo.setText(seal.getString("sealone"));
                    }
                    // sealNo.length() is the current text length of the view, so a comma is added
                    // only after a seal has already been written.
                    if (!seal.getString("sealtwo").equalsIgnoreCase("null") && !seal.getString("sealtwo").equalsIgnoreCase("")) {
                        sealNo.setText(sealNo.getText() + (sealNo.length() > 0 ? "," : "") + seal.getString("sealtwo"));
                    }
                    if (!seal.getString("sealthree").equalsIgnoreCase("null") && !seal.getString("sealthree").equalsIgnoreCase("")) {
                        sealNo.setText(sealNo.getText() + (sealNo.length() > 0 ? "," : "") + seal.getString("sealthree"));
                    }
                    if (!seal.getString("sealfour").equalsIgnoreCase("null") && !seal.getString("sealfour").equalsIgnoreCase("")) {
                        sealNo.setText(sealNo.getText() + (sealNo.length() > 0 ? "," : "") + seal.getString("sealfour"));
                    }

                    if (!seal.getString("sealfive").equalsIgnoreCase("null") && !seal.getString("sealfive").equalsIgnoreCase("")) {
                        sealNo.setText(sealNo.getText() + (sealNo.length() > 0 ? "," : "") + seal.getString("sealfive"));
                    }

                    if (!seal.getString("sealsix").equalsIgnoreCase("null") && !seal.getString("sealsix").equalsIgnoreCase("")) {
                        sealNo.setText(sealNo.getText() + (sealNo.length() > 0 ? "," : "") + seal.getString("sealsix"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                /**
                 * Display Value for master Bill
                 */
                try {
                    // ACI trip: set values
                    if (!type.equalsIgnoreCase("ACE")) {

                        // An empty scac on the master bill falls back to the scac taken from the
                        // input. For example, scac "", tripNo "12ab" and input scac "ABCD" give
                        // "ABCD12AB".
                        if (masterBill.getString("scac").equalsIgnoreCase("")) {
                            tripNo.setText((scac + masterBill.getString("tripNo")).toUpperCase());
                        } else {
                            tripNo.setText((masterBill.getString("scac") + masterBill.getString("tripNo")).toUpperCase());
                        }

                        // For ACI the port shown is the fpoa value as sent, with no port name
                        // added.
                        portNo.setText(masterBill.getString("fpoa"));
                        // The status is shown in upper case, but the colour is picked by comparing
                        // without regard to case. A status that matches none of the names keeps
                        // the text colour set before.
                        tripStatus.setText(masterBill.getString("status").toUpperCase());
                        tripStatusLinear.setVisibility(View.VISIBLE);
                        // Draft has its own colour; Sending, OnFile and InChange share one;
                        // Accepted, Arrived and Released share another; Failed, Rejected, Deleting
                        // and Deleted share a third.
                        if (masterBill.getString("status").equalsIgnoreCase("Draft")) {
                            tripStatus.setTextColor(Color.parseColor("#EB984E"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("Sending")) {
                            tripStatus.setTextColor(Color.parseColor("#008ae6"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("Failed")) {
                            tripStatus.setTextColor(Color.parseColor("#ff0000"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("Rejected")) {
                            tripStatus.setTextColor(Color.parseColor("#ff0000"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("Accepted")) {
                            tripStatus.setTextColor(Color.parseColor("#004d00"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("OnFile")) {
                            tripStatus.setTextColor(Color.parseColor("#008ae6"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("Arrived")) {
                            tripStatus.setTextColor(Color.parseColor("#004d00"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("Released")) {
                            tripStatus.setTextColor(Color.parseColor("#004d00"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("Deleting")) {
                            tripStatus.setTextColor(Color.parseColor("#ff0000"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("Deleted")) {
                            tripStatus.setTextColor(Color.parseColor("#ff0000"));
                        } else if (masterBill.getString("status").equalsIgnoreCase("InChange")) {
                            tripStatus.setTextColor(Color.parseColor("#008ae6"));
                        }

                        // ACI truck keys are camelCase ("conveyanceNumber", "lpOne"). Trucks "T1"
                        // with plate "AB12" and "T2" with plate "CD34" give "T1(AB12)/T2(CD34)".
                        for (int i = 0; truckinfo.length() > i; i++) {
                            JSONObject truck = (JSONObject) truckinfo.get(i);
                            if (i > 0) {
                                truckNo.setText(truckNo.getText() + "/" + truck.getString("conveyanceNumber") + "(" + truck.getString("lpOne") + ")");
                            } else {
                                truckNo.setText(truck.getString("conveyanceNumber") + "(" + truck.getString("lpOne") + ")");
                            }
                        }

                        // ACI trailers use the same format as trucks: the equipment number
                        // followed by the plate in brackets, joined with "/".
                        for (int i = 0; trailerinfo.length() > i; i++) {
                            JSONObject trailer = (JSONObject) trailerinfo.get(i);
                            if (i > 0) {
                                trailerNo.setText(trailerNo.getText() + "/" + trailer.getString("equipmentnumber") + "(" + trailer.getString("lpOne") + ")");
                            } else {
                                trailerNo.setText(trailer.getString("equipmentnumber") + "(" + trailer.getString("lpOne") + ")");
                            }
                        }
                    }
                    // ACE trip: set values
                    else {
                        // ACE trips have no status row, and their port is shown as the US port
                        // followed by its name in brackets, for example "0901 (Name)".
                        tripStatusLinear.setVisibility(View.GONE);

                        portNo.setText(masterBill.getString("usport") + " (" + masterBill.getString("portName") + ")");
                        // ACE truck keys are all lower case ("conveyancenumber", "lpone"), unlike
                        // the camelCase keys in the ACI branch.
                        for (int j = 0; truckinfo.length() > j; j++) {
                            JSONObject truck = (JSONObject) truckinfo.get(j);

                            if (j > 0) {
                                truckNo.setText(truckNo.getText() + "/" + truck.getString("conveyancenumber") + "(" + truck.getString("lpone") + ")");
                            } else {
                                truckNo.setText(truck.getString("conveyancenumber") + "(" + truck.getString("lpone") + ")");
                            }
                        }

                        // Same scac fallback as in the ACI branch, but the trip number key here is
                        // "tripnum" instead of "tripNo".
                        if (masterBill.getString("scac").equalsIgnoreCase("")) {
                            tripNo.setText((scac + masterBill.getString("tripnum")).toUpperCase());
                        } else {
                            tripNo.setText((masterBill.getString("scac") + masterBill.getString("tripnum")).toUpperCase());
                        }

                        // ACE trailers list only their equipment numbers, joined with "/", with no
                        // plate.
                        for (int k = 0; trailerinfo.length() > k; k++) {
                            JSONObject trailer = (JSONObject) trailerinfo.get(k);

                            if (k > 0) {
                                trailerNo.setText(trailerNo.getText() + "/" + trailer.getString("equipmentnumber"));
                            } else {
                                trailerNo.setText(trailer.getString("equipmentnumber"));
                            }
                        }
                    }
                    // Reached only when every header field was read. If a key is missing, the
                    // inner catch leaves the panel as it was: hidden after a search, since the
                    // search hides it first.
                    tripLinear.setVisibility(View.VISIBLE);

                    // The shipment objects are copied into a list so that they can be appended to
                    // the shipments field, which queryShipment has just replaced with an empty
                    // list.
                    ArrayList<JSONObject> shipmentList = new ArrayList<JSONObject>(shipmentinfo.length());
                    for (int i = 0; i < shipmentinfo.length(); i++) {
                        JSONObject shipment = shipmentinfo.getJSONObject(i);
                        shipmentList.add(shipment);
                    }
                    shipments.addAll(shipmentList);

                    // The capacity of 1 is only a starting size; every master bill entry is still
                    // copied.
                    ArrayList<JSONObject> masterbillList = new ArrayList<JSONObject>(1);

                    for (int m = 0; m < masterBillInfo.length(); m++) {
                        JSONObject masterBillEntry = masterBillInfo.getJSONObject(m);
                        masterbillList.add(masterBillEntry);
                    }
                    masterBills.addAll(masterbillList);


                    // A new adapter is built for each result so that it gets the current type
                    // along with the freshly filled lists, replacing the empty one set up in
                    // onCreate.
                    adapter = new ShipmentListAdapter(shipments, this, masterBills, type);
                    shipmentListView.setAdapter(adapter);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // Only the "Duplicate Record Found" message changes the error text. Any other
                // failure keeps the PARS or PAPS text that the current tab set. A missing
                // "Message" key throws before any panel changes.
                if (response.getString("Message").equalsIgnoreCase("Duplicate Record Found")) {
                    status.setText("Multiple Records Found");
                    errorMessage.setText("Please contact our 24/7 support hotline at 555-555-0100.\n" + "Our support representatives would be happy to assist.");
                } else {
                    status.setText("Not Available");
                }
                // The failure view hides the send button and shows the banner together with the
                // error panel.
                sendinfo.setVisibility(View.GONE);
                gifImage.setVisibility(View.VISIBLE);
                errorLinear.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Walks every NetworkInfo and returns true only if one of type WIFI or MOBILE is connected. A
     * connection of any other type, such as ethernet, counts as no network here.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo[] networkInfos = connectivityManager.getAllNetworkInfo();
        boolean wifiFlag = false;
        boolean mobileFlag = false;

        for (NetworkInfo networkInfo : networkInfos) {

            if (networkInfo.getTypeName().equalsIgnoreCase("WIFI")) {
                if (networkInfo.isConnected())
                    wifiFlag = true;
            }
            if (networkInfo.getTypeName().equalsIgnoreCase("MOBILE")) {
                if (networkInfo.isConnected())
                    mobileFlag = true;
            }
        }
        return wifiFlag || mobileFlag;
    }

    /**
     * True only when the whole string is exactly ten digits with no spaces or separators:
     * "1234567890" passes, while "123-456-7890" and "+11234567890" fail. CASE_INSENSITIVE has no
     * effect on digits.
     */
    public static boolean isValidPhone(String phone) {
        boolean check = false;
        if (Pattern.compile("[0-9]{10}", Pattern.CASE_INSENSITIVE).matcher(phone).matches()) {
            check = true;
        } else {
            check = false;
        }
        return check;

    }

    /**
     * Stops and drops the main loader so the next showMainLoader builds a fresh one. When no
     * loader was created, both checks fail and the call does nothing.
     */
    private void hideMainLoader() {
        if (mainLoaderView != null) {
            mainLoaderView.setVisibility(View.GONE);
            mainContainer.removeView(mainLoaderView);
        }
        if (mainLoader != null) {
            mainLoader.stopAnimation();
            mainLoader = null;
        }
    }

    /**
     * The same teardown as hideMainLoader, for the loader inside the email dialog. It is called
     * from both sendReport callbacks.
     */
    private void hidePopupLoader() {
        if (popupLoaderView != null) {
            popupLoaderView.setVisibility(View.GONE);
            popupContainer.removeView(popupLoaderView);
        }
        if (popupLoader != null) {
            popupLoader.stopAnimation();
            popupLoader = null;
        }
    }

    /**
     * Builds the full-screen loader over main_linear. While a loader exists it adds nothing, which
     * is why every path that shows it needs a matching hideMainLoader.
     */
    private void showMainLoader() {
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        );
        mainContainer = findViewById(R.id.main_linear);
        if (mainContainer != null) {
            if (mainLoader == null) {
                mainLoader = new LoadingView(this);
                mainLoaderView = mainLoader.createView();
                mainLoader.applyBackground(getApplicationContext(), true);
                mainContainer.addView(mainLoaderView, frameParams);
                if (!mainLoaderHidden) {
                    if (mainLoaderView != null && mainLoader != null) {
                        mainLoaderView.setVisibility(View.VISIBLE);
                        mainLoader.startAnimation();
                    }
                }
            }
        }
    }

    /**
     * Opens the send dialog for the trip from the most recent lookup, using the current type,
     * scac, controlNo and authKey.
     */
    @OnClick(R.id.sendInfo)
    void SendInfo() {
        showEmailDialog(type, scac, controlNo, authKey);
    }


    /**
     * Opens the banner's web page in whatever app handles ACTION_VIEW for that URI.
     */
    @OnClick(R.id.banner1)
    void ShowBanner() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("http://www.freightsoft.example/freight_management.php"));
        startActivity(intent);
    }

    /**
     * Builds the send dialog from email_popup. The entry-number option accepts mobile numbers or
     * emails and keeps fax off, while both sheet options take emails and turn fax on. OK and fax
     * validate the input and call sendReport, which dismisses emailDialog when the server replies.
     * The parameters shadow the fields of the same names, so the listeners use the values passed
     * in here.
     */
    public void showEmailDialog(final String type, String scac,
                                String controlNo, String authKey) {
        LayoutInflater inflater = (LayoutInflater) this
            .getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.email_popup, null);

        new PopupWindow(dialogView, WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT, true);

        final EditText recipientField = dialogView
            .findViewById(R.id.email);
        RadioButton entryNoRadio = dialogView
            .findViewById(R.id.entry_no);
        RadioButton driverSheetRadio = dialogView
            .findViewById(R.id.manifest);
        RadioButton summarySheetRadio = dialogView
            .findViewById(R.id.summery);
        TextView cancel = dialogView.findViewById(R.id.cancel);
        TextView fax = dialogView.findViewById(R.id.fax);
        TextView type1 = dialogView.findViewById(R.id.type1);
        TextView typeNo1 = dialogView.findViewById(R.id.typeNo1);
        final TextInputLayout recipientLayout = dialogView
            .findViewById(R.id.edit1text);
        TextView ok = dialogView.findViewById(R.id.ok);

        // Starts with fax disabled and entry number selected. setChecked runs before the listener
        // is attached, so it does not set reportType; the OK handler sets it itself.
        fax.setTextColor(Color.BLACK);
        fax.setBackgroundColor(Color.GRAY);
        fax.setClickable(false);
        fax.setEnabled(false);
        entryNoRadio.setChecked(true);
        if (type.equalsIgnoreCase("ACI")) {
            type1.setText("PARS (ACI)");
        } else {
            type1.setText("PAPS (ACE)");
        }
        // Shows the combined number as it was split, for example "ABCD" plus "1234567" gives
        // "ABCD1234567".
        typeNo1.setText((scac + controlNo));

        // Each radio listener acts only when its button becomes checked, so unchecking the
        // previous option has no effect.
        entryNoRadio
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    if (isChecked) {
                        reportType = type + "ENo";
                        // Entry-number reports go by email or text message, so fax is greyed out
                        // and can no longer be clicked.
                        recipientLayout.setHint("Email or Mobile No.");
                        fax.setTextColor(Color.BLACK);
                        fax.setBackgroundColor(Color.GRAY);
                        fax.setClickable(false);
                        fax.setEnabled(false);
                    }
                }
            });

        driverSheetRadio
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    if (isChecked) {
                        // Sheet reports can go by fax, so the fax button is enabled, for example
                        // with reportType "ACIDriverSheet".
                        reportType = type + "DriverSheet";
                        recipientLayout.setHint("Email or Fax");
                        fax.setTextColor(Color.WHITE);
                        fax.setBackgroundColor(Color.parseColor("#1DA3D4"));
                        fax.setClickable(true);
                        fax.setEnabled(true);
                    }
                }
            });

        summarySheetRadio
            .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView,
                                             boolean isChecked) {
                    if (isChecked) {
                        reportType = type + "SummarySheet";
                        recipientLayout.setHint("Email or Fax");
                        fax.setTextColor(Color.WHITE);
                        fax.setBackgroundColor(Color.parseColor("#1DA3D4"));
                        fax.setClickable(true);
                        fax.setEnabled(true);
                    }
                }
            });

        // Sends the selected sheet to one fax number. sendAsFax becomes true before validation,
        // and the number must be exactly ten digits. Phone and email go out empty, and reportType
        // is whatever the radio listener last set.
        fax.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendAsFax = true;
                if (recipientField.getText().toString().equalsIgnoreCase("")) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(
                        R.layout.custom_toast,
                        findViewById(R.id.toast_layout_root));
                    // set a message
                    TextView text = layout.findViewById(R.id.text);
                    text.setText("Enter Fax No.");
                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                } else {
                    if (isValidPhone(recipientField.getText().toString())) {
                        String faxNumber = recipientField.getText().toString();
                        Boolean valid = true;
                        if (!valid) {
                            return;
                        }
                        // The loader shows inside the dialog and is hidden by either sendReport
                        // callback.
                        showPopupLoader(dialogView);
                        sendReport(scac, controlNo, authKey,
                            "", "", sendAsFax,
                            reportType, faxNumber);
                    } else {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(
                            R.layout.custom_toast,
                            findViewById(R.id.toast_layout_root));
                        // set a message
                        TextView text = layout.findViewById(R.id.text);
                        text.setText("Enter Correct Fax No.");
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();

                    }
                }

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean valid = true;
                sendAsFax = false;
                String[] entries = recipientField.getText().toString()
                    .split(",");
                // split runs before this check, and "" splits into one empty entry, so the empty
                // case needs its own test.
                if (recipientField.getText().toString().equalsIgnoreCase("")) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(
                        R.layout.custom_toast,
                        findViewById(R.id.toast_layout_root));
                    // set a message
                    TextView text = layout.findViewById(R.id.text);
                    text.setText("Enter Email or Mobile No.");
                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                    valid = false;
                } else {
                    String mobile = "";
                    String email = "";
                    Boolean expectEmail = true;
                    // Checks each entry in order and stops at the first failure after showing its
                    // toast.
                    for (int i = 0; entries.length > i; i++) {
                        if (entryNoRadio.isChecked()) {
                            reportType = type + "ENo";
                            if (i == 0) {
                                if (isValidPhone(entries[i]
                                    .toString())) {
                                    // The whole field text, commas included, is kept as the mobile
                                    // value, not just this one entry.
                                    mobile = recipientField.getText()
                                        .toString();
                                    expectEmail = false;
                                } else {
                                    if (!isValidEmail(entries[i]
                                        .toString())) {
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layout = inflater
                                            .inflate(
                                                R.layout.custom_toast,
                                                findViewById(R.id.toast_layout_root));
                                        // set a message
                                        TextView text = layout
                                            .findViewById(R.id.text);
                                        text.setText("Enter Correct Email or Mobile No. ");
                                        Toast toast = new Toast(
                                            getApplicationContext());
                                        toast.setDuration(Toast.LENGTH_LONG);
                                        toast.setView(layout);
                                        toast.show();
                                        valid = false;
                                        break;
                                    } else {
                                        email = recipientField.getText()
                                            .toString();
                                    }
                                }
                            } else {
                                // expectEmail is still true only when the first entry was an
                                // email, so later entries must match that kind.
                                if (expectEmail) {
                                    if (!isValidEmail(entries[i]
                                        .toString())) {
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layout = inflater
                                            .inflate(
                                                R.layout.custom_toast,
                                                findViewById(R.id.toast_layout_root));
                                        // set a message
                                        TextView text = layout
                                            .findViewById(R.id.text);
                                        text.setText("Both should be Mobile no. or Email id ");
                                        Toast toast = new Toast(
                                            getApplicationContext());
                                        toast.setDuration(Toast.LENGTH_LONG);
                                        toast.setView(layout);
                                        toast.show();
                                        valid = false;
                                        break;
                                    } else {
                                        email = recipientField.getText()
                                            .toString();
                                    }
                                } else {
                                    if (isValidPhone(entries[i]
                                        .toString())) {
                                        mobile = recipientField.getText()
                                            .toString();
                                    } else {
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layout = inflater
                                            .inflate(
                                                R.layout.custom_toast,
                                                findViewById(R.id.toast_layout_root));
                                        // set a message
                                        TextView text = layout
                                            .findViewById(R.id.text);
                                        text.setText("Both should be Mobile no. or Email id ");
                                        Toast toast = new Toast(
                                            getApplicationContext());
                                        toast.setDuration(Toast.LENGTH_LONG);
                                        toast.setView(layout);
                                        toast.show();
                                        valid = false;
                                        break;
                                    }
                                }
                            }
                        } else if (driverSheetRadio.isChecked()) {
                            // Sheets go only by email here; a phone number in the list fails this
                            // check.
                            reportType = type + "DriverSheet";
                            if (isValidEmail(entries[i].toString())) {
                                email = recipientField.getText().toString();
                            } else {
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater
                                    .inflate(
                                        R.layout.custom_toast,
                                        findViewById(R.id.toast_layout_root));
                                // set a message
                                TextView text = layout
                                    .findViewById(R.id.text);
                                text.setText("Enter Correct Email ");
                                Toast toast = new Toast(
                                    getApplicationContext());
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);
                                toast.show();
                                valid = false;
                                break;
                            }
                        } else if (summarySheetRadio.isChecked()) {
                            reportType = type + "SummarySheet";
                            if (isValidEmail(entries[i].toString())) {
                                email = recipientField.getText().toString();
                            } else {
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater
                                    .inflate(
                                        R.layout.custom_toast,
                                        findViewById(R.id.toast_layout_root));
                                // set a message
                                TextView text = layout
                                    .findViewById(R.id.text);
                                text.setText("Enter Correct Email");
                                Toast toast = new Toast(
                                    getApplicationContext());
                                toast.setDuration(Toast.LENGTH_LONG);
                                toast.setView(layout);
                                toast.show();
                                valid = false;
                                break;
                            }
                        }
                    }

                    // Any failed entry stops here, before the loader or the request.
                    if (!valid) {
                        return;
                    }
                    showPopupLoader(dialogView);
                    // Only one of mobile and email holds the field text, matching the kind chosen
                    // by the first entry; the fax number is sent empty.
                    sendReport(scac, controlNo, authKey, mobile,
                        email, sendAsFax, reportType, "");

                }

            }

        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel is the only button that closes the dialog without a server reply, because
                // it cannot be cancelled.
                emailDialog.dismiss();
            }
        });
        // setCancelable(false) keeps back presses and outside touches from closing the dialog, so
        // only Cancel or a sendReport reply dismisses it.
        emailDialog = new AlertDialog.Builder(this, R.style.AppTheme)
            .setView(dialogView).setCancelable(false).create();
        emailDialog.show();
    }

    /**
     * Posts a report request with nine keys to SEND_REPORT. The "trip" value comes from the type
     * field, not from a parameter. On a reply the dialog is dismissed whatever "Status" holds, and
     * only the toast text differs. On a network error the dialog stays open with the loader
     * hidden, so the user can try again.
     */
    public void sendReport(String scac, String controlNo, String authKey,
                           String mobile, String email, Boolean sendAsFax,
                           String reportType, String fax) {
        JSONObject params = null;
        try {
            params = new JSONObject();
            params.put("scaccode", scac);
            params.put("controlNo", controlNo);
            params.put("trip", type);
            params.put("authKey", authKey);
            params.put("phone", mobile);
            params.put("email", email);
            // The Boolean goes into the body as a JSON boolean, not as text.
            params.put("sendAsFax", sendAsFax);
            params.put("FaxNumber", fax);
            params.put("reportType", reportType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(params, this, ApiEndpoint.SEND_REPORT, new ApiCallback.SendCallback() {
            @Override
            public void onError(String errorMessage) {

                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(
                    R.layout.custom_toast,
                    findViewById(R.id.toast_layout_root));

                TextView text = layout
                    .findViewById(R.id.text);
                text.setText("Slow internet Connection..");

                final Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
                // The dialog stays open on a network error, so the user can send again without
                // typing the recipients a second time.
                hidePopupLoader();
            }

            @Override
            public void onSuccess(JSONObject response) {
                hidePopupLoader();
                try {
                    // A reply without "Status" throws into the catch below, which leaves the
                    // dialog open with its loader already hidden.
                    if (Boolean.valueOf(response.getBoolean("Status"))) {
                        emailDialog.dismiss();
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(
                            R.layout.custom_toast,
                            findViewById(R.id.toast_layout_root));
                        // set a message
                        TextView text = layout
                            .findViewById(R.id.text);
                        text.setText("Send Successfully");
                        // Toast...
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    } else {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater
                            .inflate(
                                R.layout.custom_toast,
                                findViewById(R.id.toast_layout_root));
                        // set a message
                        TextView text = layout.findViewById(R.id.text);
                        text.setText("You have Enter Email Either Mobile number.");
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                        emailDialog.dismiss();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }


    public boolean isValidEmail(String email) {
        String emailRegex = "^[A-Za-z0-9._%+\\-]+@[A-Za-z0-9.\\-]+\\.[A-Za-z]{2,4}$";
        Pattern emailPattern = Pattern.compile(emailRegex, Pattern.CASE_INSENSITIVE);
        return emailPattern.matcher(email).matches();//True or false
    }

    /**
     * Handles any result with RESULT_OK, whatever its requestCode, by treating it as a scan. The
     * barcode text comes from the "parspaps" extra and is then queried just as a typed number
     * would be.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode,
                                    @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            showMainLoader();
            // The "" + prefix turns a missing extra into the text "null". Setting the text also
            // runs the watcher, which changes it to upper case.
            parsNo.setText("" + data.getStringExtra("parspaps"));

            // Spaces are removed, then the text is split after four characters: "ABCD 1234567"
            // gives scac "ABCD" and controlNo "1234567". Fewer than four characters makes
            // substring throw.
            scac = parsNo.getText().toString().replace(" ", "")
                .substring(0, 4);
            controlNo = parsNo.getText().toString().replace(" ", "")
                .substring(4);
            queryShipment(scac, controlNo, type);
        }
    }

    /**
     * Exits on a second back press within two seconds. super.onBackPressed is never called, so a
     * first press only shows the toast.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            finish();
            finishAndRemoveTask();
        } else {

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.toast_layout_root));

            TextView text = layout.findViewById(R.id.text);
            text.setText("Please click BACK again to exit");

            final Toast toast = new Toast(getApplicationContext());
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
        }
        // Set after both branches, so the first press arms the exit and a second press within the
        // window finishes the activity.
        backPressedOnce = true;

        // The Handler is created on the main thread, so the reset runs there 2000 ms after each
        // press.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 2000);
    }

    /**
     * Sets up the screen in the ACI state and attaches every listener. It also creates the retry
     * snackbar and the empty shipment list, and starts loading the interstitial ad.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        // Binding must follow setContentView so the @BindView fields resolve, and it must come
        // before any of those fields is used below.
        ButterKnife.bind(this);
        //to make fill screen
        getWindow().setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().getDecorView().setSystemUiVisibility(View.GONE);
        // keep the soft keyboard hidden
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        tripLinear.setVisibility(View.GONE);

        ClipboardManager clipboard =
            (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        if (clipboard.getText() != null) {
            clipboard.getText().toString();
        }

        errorLinear.setVisibility(View.GONE);

        // A launch without this extra leaves authKey null, and the key is then absent from every
        // request body.
        authKey = getIntent().getStringExtra("AuthKey");
        sendinfo.setVisibility(View.GONE);
        aci.setTextColor(getResources().getColor(
            R.color.colorPrimary));
        linearAci.setBackgroundColor(Color.WHITE);
        ace.setTextColor(Color.WHITE);
        // ACI numbers are limited to 24 characters here, and the ACE tab sets the limit to 15.
        // setFilters replaces any filters set before.
        parsNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
        // The default type matches the tab styling above, so the first search is an ACI lookup.
        type = "ACI";
        parsSet.setVisibility(View.VISIBLE);
        papsSet.setVisibility(View.GONE);
        errorMessage.setText("The Cargo Control Number (PARS) entered is invalid… \n"
            + "Please contact our 24/7 support hotline at 555-555-0100.\n"
            + " Our support representatives would be happy to assist.");

        linearAce.setBackgroundColor(Color.TRANSPARENT);

        // Switching tabs restyles the tabs, sets the length limit, type and error text, and leaves
        // the current input and results as they are.
        aci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aci.setTextColor(getResources().getColor(
                    R.color.colorPrimary));
                linearAci.setBackgroundColor(Color.WHITE);
                parsSet.setVisibility(View.VISIBLE);
                papsSet.setVisibility(View.GONE);
                ace.setTextColor(Color.WHITE);
                parsNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(24)});
                type = "ACI";
                linearAce.setBackgroundColor(Color.TRANSPARENT);
                errorMessage.setText("The Cargo Control Number (PARS) entered is invalid… \n" + " Please contact our 24/7 support hotline at 555-555-0100.\n" + " Our support representatives would be happy to assist.");
            }
        });

        ace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ace.setTextColor(getResources().getColor(
                    R.color.colorPrimary));
                linearAce.setBackgroundColor(Color.WHITE);
                aci.setTextColor(Color.WHITE);
                parsSet.setVisibility(View.GONE);
                papsSet.setVisibility(View.VISIBLE);
                parsNo.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                type = "ACE";
                linearAci.setBackgroundColor(Color.TRANSPARENT);
                errorMessage.setText("The Shipment Control Number (PAPS) entered…\n" + " Please contact our 24/7 support hotline at 555-555-0100.\n" + " Our support representatives would be happy to assist.");
            }
        });

        // Asks the ad to show if one loaded, then finishes in the same click. The try block keeps
        // a failure in show from stopping the exit.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    if (interstitialAd != null) {
                        interstitialAd.show(MainActivity.this);
                    } else {
                        Log.d("TAG", "The interstitial ad wasn't ready yet.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // finishAndRemoveTask needs API 21. Older versions use finishAffinity, and finish
                // follows in both cases.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    finishAndRemoveTask();
                } else {
                    finishAffinity();
                }
                finish();

            }
        });

        // Resets the result views and the input and empties the current adapter; the lists are
        // filled again by the next successful query.
        clear.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {

                sendinfo.setVisibility(View.GONE);
                errorLinear.setVisibility(View.GONE);
                tripLinear.setVisibility(View.GONE);
                tripNo.setText("");
                sealNo.setText("");
                trailerNo.setText("");
                truckNo.setText("");
                driverName.setText("");
                parsNo.setText("");

                shipments = new ArrayList<>();
                adapter.clearItems();
            }
        });
        // The snackbar stays until dismissed. Retry checks the network again and, if it is up,
        // reruns the query with the current input; otherwise it shows the snackbar again. Unlike
        // the search button, it does not check the input length first.
        connectionSnackbar = Snackbar.make(findViewById(R.id.main_linear),
            "Check your Internet Connection...", Snackbar.LENGTH_INDEFINITE)
            .setAction("Retry", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isNetworkAvailable(getBaseContext())) {
                        connectionSnackbar.dismiss();
                        showMainLoader();
                        scac = parsNo.getText().toString().replace(" ", "").substring(0, 4);
                        controlNo = parsNo.getText().toString().replace(" ", "").substring(4);
                        queryShipment(scac, controlNo, type);
                    } else {
                        connectionSnackbar.show();
                    }
                }
            });

        // Hides the keyboard, then checks the input: empty text and text of five characters or
        // fewer each get a toast. Otherwise the number is queried, or the connection snackbar
        // appears when there is no network.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // getCurrentFocus can be null when nothing has focus, so the keyboard call is
                // wrapped in a try block and its failure is only logged.
                try {
                    InputMethodManager inputManager = (InputMethodManager) MainActivity.this
                        .getSystemService(INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(
                        MainActivity.this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                } catch (Exception e) {
                    Log.e("KeyBoardUtil", e.toString(), e);
                }
                if (parsNo.getText().toString().equalsIgnoreCase("")) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.toast_layout_root));
                    // set a message
                    TextView text = layout.findViewById(R.id.text);
                    text.setText("Enter PARS/PAPS Number");
                    // Toast...
                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                } else {
                    tripLinear.setVisibility(View.GONE);

                    // The length check counts spaces before they are removed: "AB CD 1" has 7
                    // characters and passes, then splits into "ABCD" and "1".
                    if (parsNo.getText().length() > 5) {
                        if (isNetworkAvailable(getBaseContext())) {
                            showMainLoader();
                            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                            scac = parsNo.getText().toString().replace(" ", "").substring(0, 4);
                            controlNo = parsNo.getText().toString().replace(" ", "").substring(4);
                            queryShipment(scac, controlNo, type);
                        } else {
                            connectionSnackbar.show();
                        }
                    } else {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.custom_toast, findViewById(R.id.toast_layout_root));
                        // set a message
                        TextView text = layout.findViewById(R.id.text);
                        text.setText("Enter Correct PARS/PAPS Number");
                        // Toast...
                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                }
            }
        });

        // Keeps the input in upper case. setText inside afterTextChanged runs the watcher once
        // more, and that second pass finds the text already upper case and stops, so it does not
        // loop.
        parsNo.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                String originalString = s.toString();
                if (!originalString.equals(originalString.toUpperCase())) {
                    String upperString = originalString.toUpperCase();
                    parsNo.setText(upperString);
                }
                // setText puts the cursor back at the start, so it is moved to the end after each
                // pass.
                parsNo.setSelection(parsNo.getText().length());
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

        });

        // Starts with an empty list so the RecyclerView has an adapter before the first lookup.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        shipmentListView.setLayoutManager(linearLayoutManager);
        adapter = new ShipmentListAdapter(shipments, this, masterBills, type);
        shipmentListView.setAdapter(adapter);

        // Initialize the Google Mobile Ads SDK
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad unit comes from the banner_ad_unit_id string resource. A loaded ad is stored for
        // the exit button, and a failure leaves the field null.
        InterstitialAd.load(this, getResources().getString(R.string.banner_ad_unit_id), adRequest,
            new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                    MainActivity.this.interstitialAd = interstitialAd;
                    Log.e("ContentValues", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    Log.e("ContentValues", loadAdError.getMessage());
                    // The failure callback has no parameter named interstitialAd, so this clears
                    // the activity's field.
                    interstitialAd = null;
                }
            });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        // Checks for an update on every resume, including the return from the scanner.
        checkForUpdate();
        super.onResume();
    }

    /**
     * Opens the scanner with request code 100 when camera permission is already granted. Otherwise
     * it only asks for the permission, and the scanner does not open in this call.
     */
    @OnClick(R.id.scanner)
    void scanner() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            Intent intent = new Intent(this, NewBarCodeActivity.class);
            startActivityForResult(intent, 100);
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    /**
     * Looks up update info asynchronously. Only when an update is available and the immediate type
     * is allowed does it start the blocking update flow with request code 1000. A failure to start
     * the flow is only printed.
     */
    void checkForUpdate() {
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
// Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener(appUpdateInfo -> {
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                try {
                    appUpdateManager.startUpdateFlowForResult(
                        appUpdateInfo,
                        AppUpdateType.IMMEDIATE,
                        this,
                        1000);
                } catch (IntentSender.SendIntentException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}

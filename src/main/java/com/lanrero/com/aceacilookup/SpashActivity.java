/*
 * Validates this installation with the server before the app goes further. On creation it reads
 * the device's ANDROID_ID and the app's package name. With a network it shows a full-screen
 * loading overlay and sends both to the app-validation endpoint; without one it shows a persistent
 * snackbar whose Retry repeats the check. A positive reply hides the overlay and replaces this
 * screen with the welcome screen, handing on the AuthKey the server returned. A negative or error
 * reply hides the overlay and shows an "Authentication fail.." toast, leaving the user here.
 */
package com.lanrero.com.aceacilookup;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;

import com.google.android.material.snackbar.Snackbar;

import extra.WelcomeActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class SpashActivity extends AppCompatActivity {
    private Snackbar snackbar;
    private extra.LoadingView splashAnimator;
    private View splashView;
    private FrameLayout splashContainer;

    boolean splashDisabled = false;

    /**
     * The AuthKey given here comes from the validation reply, and finish means pressing back will
     * not return to this screen.
     */
    private void openWelcome(String AuthKey) {
        Intent welcome = new Intent(getApplicationContext(), WelcomeActivity.class);
        welcome.putExtra("AuthKey", AuthKey);
        startActivity(welcome);
        finish();
    }

    private void authenticate(String appId, String deviceId) {

        final String auth = "http://203.0.113.10:8080/manifest/Api/Api_validation.action?appId=" + appId
                + "&deviceId=" + deviceId
                + "&source=android";

        // If a put throws, the request still goes out with whatever keys were set before it.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("appId", appId);
            jsonObject.put("deviceId", deviceId);
            jsonObject.put("sourceName", "android");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ApiClient.sendRequest(jsonObject, SpashActivity.this, ApiEndpoint.APP_VALIDATION, new ApiCallback.ValidationListener() {
            @Override
            public void onError(String message) {
                // The overlay is hidden first so it does not stay up after a failed request.
                hideSplash();
                Log.e("response error", message);
                LayoutInflater inflater = getLayoutInflater();

                View layout = inflater.inflate(R.layout.custom_toast,
                        findViewById(R.id.toast_layout_root));
                TextView text = layout.findViewById(R.id.text);
                // Error replies and negative validation show the same text, so the user cannot
                // tell them apart.
                text.setText("Authentication fail..");

                Toast toast = new Toast(getApplicationContext());
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                toast.show();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // Hiding the overlay first inside the try means it goes away even when the
                    // reply lacks Status and getBoolean throws; in that case no toast is shown.
                    hideSplash();
                    Boolean Success = jsonObject.getBoolean("Status");
                    if (Success) {
                        Log.e("response error", jsonObject.getString("Status"));
                        // A positive reply without AuthKey throws here, and the catch below leaves
                        // the user on this screen with the overlay already hidden.
                        openWelcome(jsonObject.getString("AuthKey"));
                    } else {

                        LayoutInflater inflater = getLayoutInflater();

                        View layout = inflater.inflate(R.layout.custom_toast,
                                findViewById(R.id.toast_layout_root));
                        TextView text = layout.findViewById(R.id.text);
                        text.setText("Authentication fail..");

                        Toast toast = new Toast(getApplicationContext());
                        toast.setDuration(Toast.LENGTH_LONG);
                        toast.setView(layout);
                        toast.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        });
    }

    /**
     * Reports a network only when an active network exists and is connected; with no active
     * network it returns false rather than throwing.
     */
    public static boolean isNetworkAvailable(final Context context) {
        final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
        final NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * splashView stays referenced after removal; clearing splashAnimator is what lets the next
     * showSplash build a new overlay.
     */
    private void hideSplash() {
        if (splashView != null) {
            splashView.setVisibility(View.GONE);
            splashContainer.removeView(splashView);
        }
        if (splashAnimator != null) {
            splashAnimator.stopAnimation();
            splashAnimator = null;
        }
    }

    private void showSplash() {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        splashContainer = findViewById(R.id.mainLinearSplash);
        if (splashContainer == null) {
            return;
        }
        // While an overlay exists, further calls such as a Retry tap add no second overlay.
        if (splashAnimator == null) {
            splashAnimator = new extra.LoadingView(this);
            splashView = splashAnimator.createView();
            splashAnimator.applyBackground(getApplicationContext(), true);
            splashContainer.addView(splashView, layoutParams);
            // The overlay is attached regardless; it is made visible and animated only while
            // splashDisabled is false.
            if (!splashDisabled) {
                if (splashView != null) {
                    if (splashAnimator != null) {
                        splashView.setVisibility(View.VISIBLE);
                        splashAnimator.startAnimation();
                    }
                }
            }

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        // Kept final because the Retry listener below reads it later.
        final String android_id = Settings.Secure.getString(getApplicationContext().getContentResolver(),
                Settings.Secure.ANDROID_ID);
        PackageInfo info = null;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // A final copy of info for the same reason: info itself is assigned twice, so the listener
        // cannot read it directly.
        final PackageInfo appInfo = info;
        // The snackbar is anchored to the overlay container and stays until dismissed; it is built
        // before the network check so Retry is ready whether or not it is shown now.
        snackbar = Snackbar.make(findViewById(R.id.mainLinearSplash), "Check Your Internet Connection...", Snackbar.LENGTH_INDEFINITE)
                .setAction("Retry", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isNetworkAvailable(SpashActivity.this)) {
                            snackbar.dismiss();
                            showSplash();
                            authenticate(appInfo.packageName, android_id);
                        } else {
                            // Tapping a snackbar action dismisses it, so while there is still no
                            // network it has to be shown again.
                            if (!snackbar.isShown()) {
                                snackbar.show();
                            }
                        }
                    }
                });
        if (isNetworkAvailable(this)) {
            showSplash();
            authenticate(info.packageName, android_id);
        } else {
            snackbar.show();
        }


        Animation animation = AnimationUtils.loadAnimation(this, R.anim.translate);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }
        });
    }
}

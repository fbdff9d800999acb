/*
 * Signs a user in or sends them to the lookup screen. A tap on login shows a full-screen loading
 * overlay and posts the entered user name and password, with the AuthKey this activity was
 * launched with, to the login endpoint. The reply hides the overlay and shows its Login text in a
 * custom toast, and when Status is true it replaces this screen with the dashboard. A tap on
 * search goes straight to the lookup screen instead. Both paths forward the same AuthKey extra and
 * finish this activity.
 */
package com.lanrero.com.aceacilookup;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import api.ApiCallback;
import api.ApiClient;
import api.ApiEndpoint;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends AppCompatActivity {
    @BindView(R.id.username)
    EditText userName;
    @BindView(R.id.password)
    EditText password;
    private extra.LoadingView splashAnimator;
    private View splashView;
    private FrameLayout splashContainer;


    boolean splashDisabled = false;

    private void openDashBoard(String loginResponse) {
        Intent dashboard = new Intent(LoginActivity.this, DashBoardActivity.class);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        // The key is only passed through: whatever AuthKey extra this activity received, possibly
        // none, is what the dashboard gets.
        dashboard.putExtra("AuthKey", getIntent().getStringExtra("AuthKey"));
        // The whole login reply, not a single field, travels as the menu extra in its JSON string
        // form.
        dashboard.putExtra("menu", loginResponse);
        startActivity(dashboard);
        finish();
    }


    private void sendLogin(String Username, String Password) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject();
            jsonObject.put("userName", Username);
            jsonObject.put("password", Password);
            // When the launching intent has no AuthKey extra the value is null, and JSONObject.put
            // with a null value leaves the authKey key out of the request.
            jsonObject.put("authKey", getIntent().getStringExtra("AuthKey"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Both callbacks hide the overlay, so it stays up only until the request settles either
        // way.
        ApiClient.sendRequest(jsonObject, LoginActivity.this, ApiEndpoint.LOGIN, new ApiCallback.LoginListener() {
            @Override
            public void onError(String message) {
                Log.d("error JSON", message);
                hideSplash();
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideSplash();
                try {

                    // A reply without Status throws here, so the catch below skips both the toast
                    // and the navigation; the overlay is already hidden.
                    Boolean Success = jsonObject.getBoolean("Status");
                    LayoutInflater inflater = getLayoutInflater();

                    View layout = inflater.inflate(R.layout.custom_toast,
                            findViewById(R.id.toast_layout_root));
                    TextView text = layout.findViewById(R.id.text);
                    text.setText(jsonObject.getString("Login"));

                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();

                    // The toast above appears for failed and successful logins alike; only Status
                    // decides whether the dashboard opens.
                    if (Success) {

                        openDashBoard(jsonObject.toString());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void hideSplash() {
        // splashView is removed but stays referenced; clearing splashAnimator is what lets the
        // next showSplash build a new overlay.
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
        // While an overlay is already up, further calls add nothing, so repeated login taps during
        // a pending request do not stack overlays.
        if (splashAnimator == null) {
            splashAnimator = new extra.LoadingView(this);
            splashView = splashAnimator.createView();
            splashAnimator.applyBackground(getApplicationContext(), true);
            splashContainer.addView(splashView, layoutParams);
            // The overlay is attached either way; only while splashDisabled is false is it made
            // visible and animated.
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

    @OnClick(R.id.login)
    void Login() {
        showSplash();
        sendLogin(userName.getText().toString(), password.getText().toString());

    }

    @OnClick(R.id.search)
    void Search() {
        Intent lookup = new Intent(LoginActivity.this, MainActivity.class);
        overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        lookup.putExtra("AuthKey", getIntent().getStringExtra("AuthKey"));
        startActivity(lookup);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        // Binding has to follow setContentView, because the binding looks up required views in the
        // decor view and throws when they are not there yet.
        ButterKnife.bind(this);
    }

}

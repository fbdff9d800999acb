package com.lanrero.com.aceacilookup;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import api.ApiEndpoint;
import stubs.server.ManifestApiServer;

/**
 * Runs the app's screens against the server stand-in: ApiClient answers from a worker thread
 * through the main looper, so the tests idle it until the screen has what they wait for.
 */
final class AgainstServer {

    private AgainstServer() {
    }

    static ManifestApiServer server() {
        return ManifestApiServer.start(ApiEndpoint.BASE_URL);
    }

    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("the screen got no reply in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The device check from the app's start: the intent SpashActivity goes on with. */
    static Intent deviceCheck() {
        server();
        SpashActivity splash = Robolectric.buildActivity(SpashActivity.class).setup().get();
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return next[0];
    }

    /** LoginActivity opened with the intent given, after typing user and password and tapping Login. */
    static LoginActivity logIn(Intent withAuthKey, String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, withAuthKey).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(user);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login).performClick();
        return login;
    }

    /** The lookup as LoginActivity's Search button opens it, with the AuthKey of the device check. */
    static MainActivity mainActivity() {
        // Robolectric's networks have no type name; a device names them as MainActivity reads them.
        Context app = RuntimeEnvironment.getApplication();
        for (NetworkInfo info : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
        // ButterKnife re-enables clicks from the main looper; a test that ended before that ran
        // would leave every later click ignored.
        ReflectionHelpers.setStaticField(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        Intent intent = new Intent(app, MainActivity.class)
                .putExtra("AuthKey", deviceCheck().getStringExtra("AuthKey"));
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Types the number and searches; returns once the reply took the loader away. */
    static void lookup(MainActivity main, String number) {
        ((EditText) main.findViewById(R.id.pars_no)).setText(number);
        main.findViewById(R.id.search_button).performClick();
        ViewGroup container = main.findViewById(R.id.main_linear);
        waitFor(() -> container.getChildCount() == 1);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The text of the app's latest custom toast, or null when none was shown. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }
}

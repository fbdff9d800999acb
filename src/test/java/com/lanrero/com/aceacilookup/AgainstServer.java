package com.lanrero.com.aceacilookup;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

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

    /** The text of the app's latest custom toast, or null when none was shown. */
    static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.text)).getText().toString();
    }
}

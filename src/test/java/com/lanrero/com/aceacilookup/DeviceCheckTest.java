/*
 * Checks the app's first two server calls. SpashActivity's device check either opens
 * WelcomeActivity with an AuthKey or shows a refusal toast. LoginActivity's login either opens
 * DashBoardActivity or toasts the server's message. Some tests stop the server or start it with
 * altered data through a system property, and the @After method clears that property and starts
 * the server again so that later tests get the normal replies. The offline test removes the active
 * network and puts it back before tapping the Snackbar's retry.
 */
package com.lanrero.com.aceacilookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import extra.WelcomeActivity;

/** The device check and the login, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DeviceCheckTest {

    @After
    public void serveTheShippedData() {
        // The property is cleared before the restart, so the server started next does not see the
        // altered data path.
        System.clearProperty("aceaci.stub.data");
        AgainstServer.server();
    }

    private static SpashActivity splashAfterReply() {
        SpashActivity splash = Robolectric.buildActivity(SpashActivity.class).setup().get();
        // A refusal shows up only as a toast, so any toast marks that the device check's reply has
        // been handled.
        AgainstServer.waitFor(() -> AgainstServer.toastText() != null);
        return splash;
    }

    @Test
    public void anIssuedAuthKeyOpensWelcomeAndLetsAMemberLogIn() {
        Intent welcome = AgainstServer.deviceCheck();
        assertEquals(WelcomeActivity.class.getName(), welcome.getComponent().getClassName());

        LoginActivity login = AgainstServer.logIn(
                new Intent().putExtra("AuthKey", welcome.getStringExtra("AuthKey")), "manager", "manager123");
        Intent[] next = new Intent[1];
        AgainstServer.waitFor(() -> (next[0] = shadowOf(login).getNextStartedActivity()) != null);

        assertEquals("Login Successfully", AgainstServer.toastText());
        assertEquals(DashBoardActivity.class.getName(), next[0].getComponent().getClassName());
        // The AuthKey has to reach the dashboard unchanged through the login.
        assertEquals(welcome.getStringExtra("AuthKey"), next[0].getStringExtra("AuthKey"));
        assertTrue(next[0].getStringExtra("menu").contains("menuList"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordShowsTheServersTextAndStays() {
        LoginActivity login = AgainstServer.logIn(new Intent().putExtra("AuthKey",
                AgainstServer.deviceCheck().getStringExtra("AuthKey")), "manager", "wrong");
        AgainstServer.waitFor(() -> AgainstServer.toastText() != null);

        assertEquals("Invalid username or password", AgainstServer.toastText());
        // No next activity and no finishing together show that the login screen stays open for
        // another try.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
    }

    @Test
    public void anUnknownAppOrAnUnreachableServerIsRefusedWithTheToast() throws Exception {
        Path data = Files.createTempFile("manifest-api", ".json");
        // Reads the data file relative to the test run's working directory, empties its appIds
        // array and writes the result to a temp file, so that the device check finds no known app.
        JSONObject noApps = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/manifest-api-data.json")), StandardCharsets.UTF_8));
        noApps.put("appIds", new org.json.JSONArray());
        Files.write(data, noApps.toString().getBytes(StandardCharsets.UTF_8));
        // Stops the server that server() returns, then sets the property before starting again, so
        // the new start sees the altered file.
        AgainstServer.server().stop();
        System.setProperty("aceaci.stub.data", data.toString());
        AgainstServer.server();

        SpashActivity refused = splashAfterReply();
        assertEquals("Authentication fail..", AgainstServer.toastText());
        assertNull(shadowOf(refused).getNextStartedActivity());

        // After this stop nothing answers, so the second splash covers the unreachable case and
        // must end with the same toast.
        AgainstServer.server().stop();
        SpashActivity unreachable = splashAfterReply();
        assertEquals("Authentication fail..", AgainstServer.toastText());
        assertNull(shadowOf(unreachable).getNextStartedActivity());
    }

    @Test
    public void offlineTheRetrySnackbarWaitsAndRetryGoesOnOnceOnline() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo online = connectivity.getActiveNetworkInfo();
        // Without an active network the splash shows a retry Snackbar and does not call the
        // server; the original network info is kept so it can be put back.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        AgainstServer.server();
        SpashActivity splash = Robolectric.buildActivity(SpashActivity.class).setup().get();
        // One second of looper time lets the Snackbar appear and attach to the window.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));

        android.view.View retry = splash.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_action);
        assertTrue(retry.isAttachedToWindow());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The network comes back before the tap, so the retry goes on to the device check and then
        // opens WelcomeActivity.
        shadowOf(connectivity).setActiveNetworkInfo(online);
        retry.performClick();
        Intent[] next = new Intent[1];
        AgainstServer.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(WelcomeActivity.class.getName(), next[0].getComponent().getClassName());
    }
}

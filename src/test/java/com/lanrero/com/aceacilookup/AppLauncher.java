/*
 * Walks the app's start path under Robolectric and prints each step. The device check through
 * AgainstServer gives the intent that WelcomeActivity is built with. A recursive walk of that
 * activity's view tree gathers its visible texts, and tapping Skip shows which screen comes next.
 * Nothing is asserted, so the run fails only when a step throws, for example on a timeout or a
 * null next intent.
 */
package com.lanrero.com.aceacilookup;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import api.ApiEndpoint;
import extra.WelcomeActivity;

/**
 * The README's start command: starts the server stand-in, launches SpashActivity under
 * Robolectric and prints the screens the app goes through. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void start() {
        System.out.println("Server stand-in at " + ApiEndpoint.BASE_URL);
        System.out.println("SpashActivity: checking this device with " + ApiEndpoint.APP_VALIDATION);
        // deviceCheck starts the server and blocks until SpashActivity has started its next
        // screen, so the AuthKey printed here comes from a real reply.
        Intent welcome = AgainstServer.deviceCheck();
        System.out.println("Device accepted, AuthKey " + welcome.getStringExtra("AuthKey"));
        WelcomeActivity slides = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        StringBuilder shown = new StringBuilder();
        collectText(slides.getWindow().getDecorView(), shown);
        System.out.println("WelcomeActivity shows:" + shown);
        slides.findViewById(R.id.btn_skip).performClick();
        Intent login = shadowOf(slides).getNextStartedActivity();
        System.out.println("Skip opens " + login.getComponent().getShortClassName());
    }

    private static void collectText(View view, StringBuilder shown) {
        // isShown is false for a hidden view and for every view under it, so returning here leaves
        // out the whole hidden subtree.
        if (!view.isShown()) {
            return;
        }
        // Empty TextViews add nothing, so each printed line holds one non-empty, trimmed text.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            shown.append("\n  ").append(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), shown);
            }
        }
    }
}

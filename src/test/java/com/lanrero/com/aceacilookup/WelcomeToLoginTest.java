/*
 * Robolectric test of the first screens. WelcomeActivity's five slides lead to LoginActivity
 * whether the user pages through them, presses Skip or launches the screen again later, and
 * Login's search button leads to MainActivity. Every launch starts from the intent
 * AgainstServer.deviceCheck() returns. The helper opens checks that each hop carries that intent's
 * AuthKey extra and finishes the screen it leaves, and it returns the intent so the next screen
 * can be built from it.
 */
package com.lanrero.com.aceacilookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import extra.WelcomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WelcomeToLoginTest {

    @Test
    public void welcomeOpensLoginAfterSlidesOnSkipAndLaterLaunchesAndLoginSearchOpensLookup() {
        Intent welcome = AgainstServer.deviceCheck();
        String authKey = welcome.getStringExtra("AuthKey");
        WelcomeActivity slides = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        // Built before either screen is left, which the later launch below is not.
        WelcomeActivity skipped = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();

        // Four Next clicks move from slide 1 to slide 5 without starting any screen.
        for (int slide = 1; slide < 5; slide++) {
            slides.findViewById(R.id.btn_next).performClick();
        }
        assertNull(shadowOf(slides).getNextStartedActivity());
        // the last of five slides: five dots, "start" instead of Next, no Skip
        assertEquals(5, ((ViewGroup) slides.findViewById(R.id.layoutDots)).getChildCount());
        assertEquals(slides.getString(R.string.start), ((TextView) slides.findViewById(R.id.btn_next)).getText().toString());
        assertEquals(View.GONE, slides.findViewById(R.id.btn_skip).getVisibility());
        slides.findViewById(R.id.btn_next).performClick();
        opens(LoginActivity.class, authKey, slides);

        skipped.findViewById(R.id.btn_skip).performClick();
        opens(LoginActivity.class, authKey, skipped);

        // Built after the slides were finished and skipped, this launch starts Login during setup,
        // with no click.
        WelcomeActivity later = Robolectric.buildActivity(WelcomeActivity.class, welcome).setup().get();
        Intent login = opens(LoginActivity.class, authKey, later);

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        loginScreen.findViewById(R.id.search).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // ButterKnife's click re-enables itself on the looper
        opens(MainActivity.class, authKey, loginScreen);
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each hop is checked once; when
     * nothing was started it gives null and the next line throws.
     */
    private static Intent opens(Class<? extends Activity> screen, String authKey, Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(authKey, next.getStringExtra("AuthKey"));
        assertTrue(from.isFinishing());
        return next;
    }
}

/*
 * Builds the launcher activity through its full start-up and checks the theme registered for it in
 * the package manager's ActivityInfo, then that the splash layout's root view exists and is on
 * screen.
 */
package com.lanrero.com.aceacilookup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherStartsWithTheManifestThemeAndItsScreen() throws Exception {
        SpashActivity splash = Robolectric.buildActivity(SpashActivity.class).setup().get();

        // The theme is read from ActivityInfo, so it is the one declared for SpashActivity and not
        // one set on the running activity.
        ActivityInfo info = splash.getPackageManager().getActivityInfo(splash.getComponentName(), PackageManager.GET_META_DATA);
        assertEquals(R.style.AppTheme, info.getThemeResource());
        assertNotNull(splash.findViewById(R.id.mainLinearSplash));
        assertTrue(splash.findViewById(R.id.mainLinearSplash).isShown());
    }
}

/*
 * Follows the real launch path under Robolectric. startGrid resolves the launcher intent, runs
 * MainActivity through setup, checks that the activity finished and started SecongPage, and then
 * builds that screen from the captured intent. The other test classes call startGrid to get the
 * grid in the same state the app reaches.
 */
package com.Telsalor.railway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts the app as the launcher does and returns the grid that it opens. */
    static ActivityController<SecongPage> startGrid() {
        // The manifest's launcher entry must name MainActivity for the next assertion to pass.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.Telsalor.railway");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertTrue(main.isFinishing());
        // Robolectric records started activities instead of running them, so the test takes the
        // recorded intent and builds SecongPage itself.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SecongPage.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(SecongPage.class, next).setup();
    }

    @Test
    public void launcherLoadsAnInterstitialAndOpensTheGrid() {
        // The field is static and can still hold an ad from an earlier test, so it is cleared
        // first; otherwise the non-null check could pass without this launch loading anything.
        MainActivity.mInterstitialAd = null;
        assertNotNull(startGrid().get());
        assertNotNull(MainActivity.mInterstitialAd);
    }
}

/*
 * Checks that the launcher intent opens Website351220, and that each of the ten screens loads its
 * own index page from the app's assets.
 */
package com.mivorio.dev585136.app547507;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @Test
    public void launcherOpensFirstScreenAndLoadsItsPage() throws Exception {
        Activity activity = Screens.open(Screens.launchIntent()).get();
        assertEquals(Website351220.class, activity.getClass());
        assertEquals("file:///android_asset/Website351220/index.html",
                shadowOf(Screens.webView(activity)).getLastLoadedUrl());
    }

    @Test
    public void everyScreenLoadsItsOwnPage() throws Exception {
        for (int i = 0; i < 10; i++) {
            Activity activity = Screens.open(Screens.screenIntent("Website35122" + i)).get();
            assertEquals("file:///android_asset/Website35122" + i + "/index.html",
                    shadowOf(Screens.webView(activity)).getLastLoadedUrl());
        }
    }
}

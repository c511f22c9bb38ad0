/*
 * Walks two screens through a switch and a return, checking ActivityLifecycleHelper's shared
 * counter and flag at each step.
 */
package com.mivorio.dev585136.app547507;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LifecycleTest {
    @Before
    public void appNotStarted() {
        // The helper's fields are static and outlive a single test, so they are reset before each
        // one.
        ActivityLifecycleHelper.startedCount = 0;
        ActivityLifecycleHelper.moving = false;
    }

    @Test
    public void moveBetweenScreensKeepsTheAppStartedAndLeavingStopsIt() throws Exception {
        ActivityController<? extends Activity> first =
                Screens.open(Screens.screenIntent("Website351220"));
        assertEquals(1, ActivityLifecycleHelper.startedCount);

        ((SherlockActivity) first.get()).getSupportActionBar().setSelectedNavigationItem(8);
        // Picking entry 8 launches Website351228 and must set moving before the first screen
        // pauses, so that pause is skipped.
        assertTrue(ActivityLifecycleHelper.moving);
        first.pause();
        ActivityController<? extends Activity> second =
                Screens.open(shadowOf(first.get()).getNextStartedActivity());
        assertFalse(ActivityLifecycleHelper.moving);
        first.stop();
        // The second screen starts before the first stops, so the count goes 1, 2, 1. It never
        // reaches zero, and the components stay running.
        assertEquals(1, ActivityLifecycleHelper.startedCount);

        second.get().onBackPressed();
        // Back also marks a move, so the first screen's resume below clears the flag instead of
        // resuming the components.
        assertTrue(ActivityLifecycleHelper.moving);
        first.restart().resume();
        assertFalse(ActivityLifecycleHelper.moving);
        second.pause().stop().destroy();
        // The first screen restarted before the second stopped, so one screen is still counted and
        // stopComponents and clearComponents are not reached.
        assertEquals(1, ActivityLifecycleHelper.startedCount);

        first.pause().stop();
        // Stopping the last started screen brings the count to zero, which is where the components
        // are stopped.
        assertEquals(0, ActivityLifecycleHelper.startedCount);
    }
}

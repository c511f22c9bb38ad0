/*
 * Checks ActivityLauncher.launchByName against three kinds of package-relative name. An Activity
 * subclass is started through an intent, any other class is instantiated and run with the parent,
 * and a name that matches no class starts nothing.
 */
package com.mivorio.dev585136.app547507;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {
    /** Not an Activity: launchByName creates it and runs each runIntent with the parent. */
    public static class Runner {
        /**
         * Static, so it is cleared before use; it records the parent passed to each runIntent
         * call.
         */
        static final List<Object> ran = new ArrayList<Object>();

        public void runIntent(Activity parent) {
            ran.add(parent);
            // Although this overload throws, the test still expects two recorded calls, both with
            // the parent. launchByName must therefore contain the failure and go on.
            throw new IllegalStateException("swallowed");
        }

        public void runIntent(Object parent) {
            ran.add(parent);
        }
    }

    @Test
    public void launchByNameStartsActivitiesRunsOtherClassesAndIgnoresUnknownNames()
            throws Exception {
        Activity parent = Screens.open(Screens.screenIntent("Website351220")).get();

        ActivityLauncher.launchByName(parent, "Website351225", "Website 6");
        Intent started = shadowOf(parent).getNextStartedActivity();
        assertEquals(Website351225.class.getName(), started.getComponent().getClassName());
        // CLEAR_TOP means that reaching a screen already on the stack removes the screens above it
        // instead of adding a second copy.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        Runner.ran.clear();
        // The nested class is named with $, as in its binary class name.
        ActivityLauncher.launchByName(parent, "ActivityLauncherTest$Runner", "runner");
        assertEquals(2, Runner.ran.size());
        assertTrue(Runner.ran.get(0) == parent && Runner.ran.get(1) == parent);

        // An unknown name must neither throw nor start an activity.
        ActivityLauncher.launchByName(parent, "NoSuchScreen", "nothing");
        assertNull(shadowOf(parent).getNextStartedActivity());
    }
}

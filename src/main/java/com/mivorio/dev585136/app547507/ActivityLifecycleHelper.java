/*
 * Keeps the started-screen count and the moving flag in static state that every screen shares. A
 * screen sets moving through activityLaunching or onBackPressed before a switch. The next onResume
 * then clears the flag instead of resuming the components, and onPause skips pausing while the
 * flag is set.
 */
package com.mivorio.dev585136.app547507;

import android.app.Activity;

/**
 * Keeps ComponentRegistry in step with the app: a move between the app's own screens neither
 * pauses nor resumes the components; leaving the app stops them, and the last screen finishing
 * clears them.
 */
final class ActivityLifecycleHelper {
    /** Screens started and not yet stopped. */
    static int startedCount = 0;
    /** Set while the app moves from one of its screens to another. */
    static boolean moving = false;

    /** Called just before a screen starts another. */
    static void activityLaunching() {
        moving = true;
    }

    static void onCreate() {
        ComponentRegistry.restoreComponents();
    }

    static void onStart(Activity activity) {
        startedCount++;
    }

    static void onResume(Activity activity) {
        if (moving)
            moving = false;
        else
            ComponentRegistry.resumeComponents();
    }

    static void onPause(Activity activity) {
        if (!moving)
            ComponentRegistry.pauseComponents();
    }

    static void onStop(Activity activity) {
        startedCount--;
        // The count is clamped at zero, so an extra stop can't push it negative. Clearing moving
        // here also drops a hand-off that never reached onResume.
        if (startedCount <= 0) {
            startedCount = 0;
            moving = false;
            ComponentRegistry.stopComponents();
        }
    }

    static void onDestroy(Activity activity) {
        // Clears the components only when the finishing screen is the last one, so a screen
        // finished while another is started keeps them.
        if (activity.isFinishing() && startedCount == 0)
            ComponentRegistry.clearComponents();
    }

    /** Back leaves this screen for the one below it, or leaves the app. */
    static void onBackPressed(Activity activity) {
        moving = true;
    }
}

package com.mivorio.dev585136.app547507;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    /**
     * Launch the activity directly, providing notification back to the lifecycle manager.
     * @param parent the calling activity
     * @param child the activity to launch
     */
    public static void launch(Activity parent, Intent child) {
        ActivityLifecycleHelper.activityLaunching();
        parent.startActivity(child);
    }

    /**
     * Create and launch the activity with the given source, providing lifecycle notification.
     * @param parent the currently displayed activity
     * @param name the name of the class to launch
     * @param source the source being launched from (used for error messages)
     */
    public static void launchByName(Activity parent, String name, String source) {
        // The name is package-relative: package "a.b" and name "Foo" give "a.b.Foo".
        String launchIntentClass = parent.getPackageName() + "." + name;

        try {
            Class<?> clazz = Class.forName(launchIntentClass);

            // Activities start with CLEAR_TOP, so an existing instance on the stack comes forward
            // and those above it are removed.
            if (Activity.class.isAssignableFrom(clazz)) {
                Intent launchIntent = new Intent(parent, clazz);

                launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                ActivityLauncher.launch(parent, launchIntent);
            } else {
                // Other classes need an accessible no-argument constructor. Every declared method
                // named runIntent is then invoked with the parent.
                Object o = clazz.newInstance();

                Method[] methods = clazz.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.getName().equals("runIntent")) {
                        try {
                            // Exceptions thrown inside runIntent are swallowed, and any remaining
                            // runIntent methods still run.
                            method.invoke(o, parent);
                        } catch (InvocationTargetException e) {
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            // For an unknown class, nothing is launched.
            String errorMessage = "Unknown class '" + launchIntentClass + "' for '" + source + "' activity.";
            Log.e("ActivityLauncher", errorMessage);
        } catch (InstantiationException e) {

        } catch (IllegalAccessException e) {

        }
    }
}

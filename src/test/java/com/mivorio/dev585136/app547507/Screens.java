/*
 * Test helper that opens the app's screens under Robolectric and reaches into them afterwards. An
 * intent from launchIntent or screenIntent goes to build or open, which load the activity class
 * the intent names and hand it to Robolectric. The activity that results is then passed to
 * webView, menu and find. The menu reflects on private ActionBarSherlock fields, so it only works
 * after setup has run the screen's onCreateOptionsMenu.
 */
package com.mivorio.dev585136.app547507;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.actionbarsherlock.ActionBarSherlock;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

/**
 * Reaches the screens as a person does: from the launcher's intent or an explicit one, and through
 * the options menu that ActionBarSherlock really built.
 */
final class Screens {
    static final String NAVIGATION_PAGE = "com.mivorio.dev585136.app547507.NAVIGATION_PAGE";

    /** The intent a launcher sends for the app. */
    static Intent launchIntent() {
        Context context = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity,
        // and build would then fail on getComponent.
        return context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    }

    /** The intent that opens one screen, as ActivityLauncher builds it. */
    static Intent screenIntent(String name) {
        Context context = RuntimeEnvironment.getApplication();
        // The name is appended after the package and a dot, so "MainActivity" becomes the package
        // name plus ".MainActivity"; passing a full class name would repeat the package.
        return new Intent().setClassName(context, context.getPackageName() + "." + name);
    }

    /** Creates, starts and resumes the screen the intent names. */
    static ActivityController<? extends Activity> open(Intent intent) throws Exception {
        // setup runs create, start, postCreate, resume and visible in that order, so views and the
        // options menu exist once it returns.
        return build(intent).setup();
    }

    /** A controller for the screen the intent names, not yet created. */
    static ActivityController<? extends Activity> build(Intent intent) throws Exception {
        Class<? extends Activity> screen =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, intent);
    }

    static WebView webView(Activity activity) {
        // Gives null before setContentView has run, or when the layout has no view with this id.
        return (WebView) activity.findViewById(R.id.webView1);
    }

    /** The options menu as the screen's onCreateOptionsMenu filled it. */
    static Menu menu(Activity activity) throws Exception {
        Field sherlock = SherlockActivity.class.getDeclaredField("mSherlock");
        sherlock.setAccessible(true);
        ActionBarSherlock bar = (ActionBarSherlock) sherlock.get(activity);
        // getDeclaredField looks only at the runtime class itself, not its superclasses, so this
        // throws NoSuchFieldException if mMenu is declared higher up.
        Field menu = bar.getClass().getDeclaredField("mMenu");
        menu.setAccessible(true);
        return (Menu) menu.get(bar);
    }

    /** The first view of the given type under root, or null. */
    static <T extends View> T find(View root, Class<T> type) {
        // The search is depth-first, checks root itself first, and returns the first match in
        // child order.
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null)
                    return found;
            }
        }
        return null;
    }
}

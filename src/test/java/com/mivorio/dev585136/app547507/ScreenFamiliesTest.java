/*
 * Runs the same checks on one screen from each family: which page loads and is restored, refresh
 * and back, the progress view on the refresh item, downloads and geolocation, the action bar list
 * and the About dialog. Screens opens or builds a screen from an intent and returns its WebView
 * and menu. The page method turns a path into the asset URL of the screen under test.
 */
package com.mivorio.dev585136.app547507;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.ParameterizedRobolectricTestRunner.Parameters;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.List;

/**
 * The screens come in three families, each with its own code: Website351220-23, 24-27 and 28-29.
 * Every case runs on one screen of each.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class ScreenFamiliesTest {
    @Parameters(name = "{0}")
    public static List<Object[]> screens() {
        // One name per family. Each name is passed to the constructor and appears in the test name
        // through {0}.
        return Arrays.asList(new Object[][] {{"Website351220"}, {"Website351224"}, {"Website351228"}});
    }

    private final String name;

    public ScreenFamiliesTest(String name) {
        this.name = name;
    }

    private String page(String path) {
        return "file:///android_asset/" + name + path;
    }

    @Test
    public void navigationPageExtraChoosesThePageAndSavedStateIsRestored() throws Exception {
        // The NAVIGATION_PAGE extra is appended to the screen's asset folder, so /index.html#news
        // loads that anchor of the index page.
        Activity extra = Screens.open(Screens.screenIntent(name)
                .putExtra(Screens.NAVIGATION_PAGE, "/index.html#news")).get();
        assertEquals(page("/index.html#news"), shadowOf(Screens.webView(extra)).getLastLoadedUrl());

        ActivityController<? extends Activity> empty =
                Screens.open(Screens.screenIntent(name).putExtra(Screens.NAVIGATION_PAGE, ""));
        WebView webView = Screens.webView(empty.get());
        // An empty extra falls back to the default /index.html.
        assertEquals(page("/index.html"), shadowOf(webView).getLastLoadedUrl());

        // Two history entries make the second page current and leave one step back, which the
        // restored WebView must keep.
        followLink(webView);
        // The window's own state (views, action bar, menus) is saved beside the page history.
        Bundle saved = new Bundle();
        empty.saveInstanceState(saved);
        assertNotNull(saved.getBundle("android:viewHierarchyState"));
        // recreate builds a new instance from the saved bundle, so the WebView fetched next is a
        // fresh one rebuilt from that bundle.
        empty.recreate();
        WebView restored = Screens.webView(empty.get());
        assertEquals(page("/second.html"), shadowOf(restored).getLastLoadedUrl());
        // canGoBack shows that the earlier entry survived the restore as well.
        assertTrue(restored.canGoBack());
    }

    /** The page history after a link from the first page to a second. */
    private void followLink(WebView webView) {
        // Oldest first, so /second.html ends up as the current entry.
        shadowOf(webView).pushEntryToHistory(page("/index.html"));
        shadowOf(webView).pushEntryToHistory(page("/second.html"));
    }

    @Test
    public void refreshReloadsAndBackWalksTheHistoryBeforeLeaving() throws Exception {
        Activity activity = Screens.open(Screens.screenIntent(name)).get();
        WebView webView = Screens.webView(activity);
        // True means the screen handled refresh, and it must reload rather than load a new URL.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        followLink(webView);
        pressBack(activity);
        // With an earlier page in the history, back steps the WebView back instead of finishing
        // the screen.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());
        pressBack(activity);
        // Once there is no earlier page, back finishes the screen.
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // Sends both key-down and key-up, as a real key press would, so back is handled whichever
        // event the screen acts on.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void refreshItemShowsProgressWhileAPageLoads() throws Exception {
        Activity activity = Screens.open(Screens.screenIntent(name)).get();
        WebView webView = Screens.webView(activity);
        ShadowWebView web = shadowOf(webView);
        // The client is called directly to stand for a load starting, with no page actually
        // fetched.
        web.getWebViewClient().onPageStarted(webView, page("/index.html"), null);
        // A non-null action view on refresh means the progress view has replaced the item's icon.
        assertNotNull(Screens.menu(activity).findItem(R.id.refresh).getActionView());
        web.getWebViewClient().onPageFinished(webView, page("/index.html"));
        // Finishing the load removes the action view again.
        assertNull(Screens.menu(activity).findItem(R.id.refresh).getActionView());
    }

    @Test
    public void loadBegunBeforeTheMenuShowsOnceTheMenuIsMade() throws Exception {
        // Only create runs here, so the load below starts before the menu exists.
        ActivityController<? extends Activity> controller =
                Screens.build(Screens.screenIntent(name)).create();
        WebView webView = Screens.webView(controller.get());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, page("/index.html"), null);
        // The remaining lifecycle steps build the menu. It must show progress because the load
        // never finished.
        controller.start().postCreate(null).resume().visible();
        assertNotNull(Screens.menu(controller.get()).findItem(R.id.refresh).getActionView());
    }

    @Test
    public void downloadIsHandedToAViewerAndGeolocationFollowsTheSetting() throws Exception {
        Activity activity = Screens.open(Screens.screenIntent(name)).get();
        WebView webView = Screens.webView(activity);
        // Any URL works; the listener uses only the URL and ignores the other arguments.
        shadowOf(webView).getDownloadListener().onDownloadStart("http://localhost/file.pdf",
                "agent", "attachment", "application/pdf", 10);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://localhost/file.pdf", view.getDataString());

        final boolean[] answer = new boolean[2];
        GeolocationPermissions.Callback callback = new GeolocationPermissions.Callback() {
            @Override
            public void invoke(String origin, boolean allow, boolean retain) {
                answer[0] = allow;
                answer[1] = retain;
            }
        };
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("o", callback);
        // geolocationEnabled starts false on every screen.
        assertFalse(answer[0]);
        // Set by reflection on the screen's own class. getDeclaredField finds only fields declared
        // there, so the field must live in each screen class and not in a superclass.
        activity.getClass().getDeclaredField("geolocationEnabled").setBoolean(activity, true);
        shadowOf(webView).getWebChromeClient().onGeolocationPermissionsShowPrompt("o", callback);
        assertTrue(answer[0]);
        // Retain stays false whatever the answer.
        assertFalse(answer[1]);
    }

    @Test
    public void actionBarListStartsThePickedScreenAndKeepsThisOne() throws Exception {
        SherlockActivity activity = (SherlockActivity) Screens.open(Screens.screenIntent(name)).get();
        // Opening the screen and selecting its own entry must not start anything.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(10, activity.getSupportActionBar().getNavigationItemCount());
        int own = activity.getSupportActionBar().getSelectedNavigationIndex();
        // One entry per screen, and the selected index equals the screen's last digit. For
        // example, Website351224 selects entry 4.
        assertEquals(name, "Website35122" + own);

        // Picking entry 3 launches Website351223 with CLEAR_TOP, then reselects this screen's
        // entry; the screen itself keeps running.
        activity.getSupportActionBar().setSelectedNavigationItem(3);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Website351223.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(own, activity.getSupportActionBar().getSelectedNavigationIndex());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aboutItemOpensTheAboutDialog() throws Exception {
        Activity activity = Screens.open(Screens.screenIntent(name)).get();
        // About is a shared item, so every family opens the same dialog.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.about));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("About Websites", shadowOf(dialog).getTitle().toString());
        assertEquals(R.drawable.ic_launcher_icon, shadowOf(dialog).getIconId());
        assertNotNull(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("OK", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        assertEquals("Version 1.0", text(dialog, R.id.app_version));
        assertEquals("Developed by exampledev", text(dialog, R.id.app_developer));
        assertEquals("Build 4.6.2/336", text(dialog, R.id.build_version));
        assertEquals("Copyright 2016", text(dialog, R.id.copyright));
        // The separator is shown while the optional sections listed below are hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.about_separator).getVisibility());
        for (int id : new int[] {R.id.about_mivorio, R.id.mivorio_logo, R.id.mivorio_banner,
                R.id.custom_text, R.id.analytics_notice})
            assertEquals(View.GONE, dialog.findViewById(id).getVisibility());
    }

    private static String text(AlertDialog dialog, int id) {
        // Casts to TextView, so every id checked this way must be a text view in the dialog's
        // layout.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}

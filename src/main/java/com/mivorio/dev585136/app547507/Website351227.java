/*
 * Shows web content in a WebView inside an action-bar activity. The page is a bundled asset named
 * by an intent extra, else a restored session, else a default URL from a string resource. onCreate
 * sets up the action bar, the WebView's clients, settings and download listener, then chooses the
 * page; the remaining callbacks report lifecycle events to ActivityLifecycleHelper and pause or
 * resume the WebView and cookie syncing. The refresh menu item reloads the page and can hold a
 * progress spinner, and the back key walks WebView history before leaving.
 */
package com.mivorio.dev585136.app547507;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Activity that shows a website in a WebView. */
public class Website351227 extends SherlockActivity {

    /**
     * Static, so one instance serves every copy of this activity; only onCreate asks it for the
     * action bar theme.
     */
    private static ThemeHelper themeHelper = new ThemeHelper();

    /**
     * Read again by onStart on each start, so the mode chosen in onCreate is reapplied whenever
     * the activity becomes visible.
     */
    int actionBarMode = -1;
    private int savedStyle = -1;
    
    /**
     * Null until onCreateOptionsMenu runs; until then showProgress and hideProgress have no
     * effect.
     */
    private MenuItem refreshItem;

    WebView webView;
    
    boolean keepAlive = false;
    /**
     * Checked only while the menu is being built, so a spinner requested through this flag shows
     * once the menu exists.
     */
    boolean showMenuProgress = false;
    boolean geolocationEnabled = false;
    private boolean zoomEnabled = true;
    

    /**
     * Swaps the refresh item's action view for an indeterminate progress layout; hideProgress
     * clears it to bring back the plain item.
     */
    protected final void showProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    protected final void hideProgress() {
        if (refreshItem != null) {
            refreshItem.setActionView(null);
        }
    }

    @Override
    public void onBackPressed() {
        // The helper is told before super.onBackPressed, which by default finishes the activity.
        ActivityLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.website351227);

        // -1 marks the mode as not yet chosen, so a value set before onCreate is kept.
        if (actionBarMode == -1) actionBarMode = ActionBarHelper.getActionBarMode(this);

        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ActionBarHelper.applyActionBarTheme(ab, false, themeHelper.getActionBarTheme(this, "classic"));
            ActionBarHelper.setupActionBar(this, ab, actionBarMode);
        }

        // Creates the cookie sync singleton that onPause and onResume fetch with getInstance, so
        // it must exist before those callbacks.
        CookieSyncManager.createInstance(this);
        webView = (WebView) findViewById(R.id.webView1);
        webView.setWebChromeClient(new Website351227ChromeClient(this, (byte) 0));
        if (geolocationEnabled) webView.getSettings().setGeolocationEnabled(true);
        webView.setWebViewClient(new Website351227ViewClient(this, (byte) 0));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Built from the package name, so a package a.b keeps web databases in
        // /data/data/a.b/databases/.
        webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
        webView.getSettings().setDomStorageEnabled(true);
        // Only above ECLAIR_MR1 (API 7), since the plugin setting is not available earlier.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }

        // All four zoom and viewport settings follow zoomEnabled, which is true and never changed
        // here, so zoom and wide viewport are on.
        webView.getSettings().setBuiltInZoomControls(zoomEnabled);
        webView.getSettings().setSupportZoom(zoomEnabled);
        webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
        webView.getSettings().setUseWideViewPort(zoomEnabled);
        
        webView.setDownloadListener(new WebsiteDownloadListener(this));

        // getStringExtra gives null when the extra is absent, which the check below covers along
        // with an empty string.
        String navigationPage = "";
        Intent intent = getIntent();
        if (intent != null) {
            navigationPage = intent.getStringExtra("com.mivorio.dev585136.app547507.NAVIGATION_PAGE");
        }

        if (navigationPage != null && !navigationPage.equals("")) {
            String navigationUrl = "file:///android_asset/Website351227" + navigationPage;
            webView.loadUrl(navigationUrl);
        } else if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState);
        } else {
            webView.loadUrl(this.getString(R.string.Website351227_webview_content));
        }

        findViewById(R.id.contentLayout);

        ActivityLifecycleHelper.onCreate();
        AdsHelper.loadAds(this);
    }

    @Override
    protected Dialog onCreateDialog(int id) {
        Dialog dialog;
        switch(id) {
        // Id 0 builds the about dialog; any other id goes to super, which returns null by default.
        case 0: 
            dialog = AboutDialogFactory.createAboutDialog(this);
            break;
        default:
            dialog = super.onCreateDialog(id);
            break;
        }
        return dialog;
    }

    @Override
    public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
        MenuInflater inflater = getSupportMenuInflater();

        inflater.inflate(R.menu.webview_options_menu, menu);

        ActionBarHelper.inflateMenu(inflater, menu);

        // Retain a reference to the refresh item
        refreshItem = menu.findItem(R.id.refresh);

        if (showMenuProgress) {
            showProgress();
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        ActivityLifecycleHelper.onDestroy(this);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean handled = false;
        // Back steps through WebView history while any exists; only with none left does the key
        // reach super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            handled = true;
        }
        else {
            handled = super.onKeyDown(keyCode, event);
        }

        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        boolean handled = false;

        switch (item.getItemId()) {
        // Reports the item handled even when webView is null and nothing reloads.
        case R.id.refresh: {
            if (webView != null) webView.reload();
            handled = true;
            break;
        }

        default: {
            // Other items go first to ActionBarHelper; only those it does not consume reach super.
            if (!ActionBarHelper.handleMenuItem(this, item)) {
                handled = super.onOptionsItemSelected(item);
            }
            else {
                handled = true;
            }
            break;
        }
        }

        return handled;
    }

    @Override
    protected void onPause() {
        // The helper hears of the pause first, then the WebView is paused and cookie syncing
        // stops; onResume runs these in reverse order.
        ActivityLifecycleHelper.onPause(this);
        super.onPause();
        callWebViewMethod("onPause");

        CookieSyncManager.getInstance().stopSync();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
        super.onPrepareDialog(id, dialog);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callWebViewMethod("onResume");

        CookieSyncManager.getInstance().startSync();
        ActivityLifecycleHelper.onResume(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the WebView history into the bundle that onCreate later passes to restoreState.
        webView.saveState(outState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ActivityLifecycleHelper.onStart(this);
        ActionBarHelper.applyActionBarMode(getSupportActionBar(), actionBarMode);
    }

    @Override
    protected void onStop() {
        super.onStop();
        ActivityLifecycleHelper.onStop(this);
    }

    // Calls a no-argument WebView method by name, if this platform version has it
    private void callWebViewMethod(String name) {
        // Looks up a public no-argument method by name; if this platform's WebView lacks it, or
        // the call throws, the exception is swallowed so the lifecycle callback goes on.
        if (webView == null) return;
        try {
            Method m = WebView.class.getMethod(name);
            m.invoke(webView);
        }
        catch (NoSuchMethodException ignore) {}
        catch (IllegalAccessException ignore) {}
        catch (InvocationTargetException ignore) {}
    }
}

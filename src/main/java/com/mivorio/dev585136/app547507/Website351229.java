/*
 * Shows web content in a WebView inside a SherlockActivity, with a themed action bar, a refresh
 * menu item and an about dialog. onCreate sets up the action bar through ActionBarHelper and
 * configures the WebView for JavaScript, HTML5 databases, DOM storage, plugins and zoom. It then
 * loads one of three things: an asset page named by the intent's navigation extra, the history
 * saved in the state bundle, or the URL in a string resource. Lifecycle callbacks report to
 * ActivityLifecycleHelper and pause or resume the WebView and cookie syncing. The back key walks
 * the WebView's history before it leaves the activity.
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
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Website351229 extends SherlockActivity {
	/**
	 * Assigned in onCreate; onKeyDown and onSaveInstanceState dereference it without a null check,
	 * so onCreate must have run before them.
	 */
	WebView webView;
	/**
	 * Static, so a single ThemeHelper is shared by every instance of this activity class.
	 */
	private static ThemeHelper themeHelper = new ThemeHelper();
	/**
	 * -1 means not yet loaded; onCreate fills it from ActionBarHelper and onStart reapplies it on
	 * each start.
	 */
	int actionBarMode = -1;
	/**
	 * Set in onCreateOptionsMenu; before that it is null and both progress methods do nothing.
	 */
	private MenuItem refreshMenuItem;

	private int pendingState = -1;
	
	boolean overlayEnabled = false;
	/**
	 * Checked when the menu is built: if already true then, the refresh item shows progress
	 * immediately.
	 */
	boolean loadingIndicatorEnabled = false;
	boolean geolocationEnabled = false;
	/**
	 * One flag controls four zoom and viewport settings together in onCreate.
	 */
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name, ignoring it if unavailable.
	private void invokeWebViewMethod(String name) {
		// An exception thrown by the invoked method arrives as InvocationTargetException and is
		// dropped too, so it never reaches the caller.
		if (webView != null) {
			try {
				java.lang.reflect.Method method = WebView.class.getMethod(
						name);
				method.invoke(webView);
			} catch (NoSuchMethodException ignore) {
			} catch (IllegalAccessException ignore) {
			} catch (InvocationTargetException ignore) {
			}
		}
	}

	/**
	 * Replaces the refresh item's view with an indeterminate progress layout.
	 */
	protected final void showActionProgress() {
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	/**
	 * Clearing the action view brings back the refresh item's normal icon.
	 */
	protected final void hideActionProgress() {
		if (refreshMenuItem != null) {
			refreshMenuItem.setActionView(null);
		}
	}
	
	@Override
    public void onBackPressed() {
        // The helper is notified before the superclass handles back, which by default finishes the
        // activity.
        ActivityLifecycleHelper.onBackPressed(this);
        super.onBackPressed();
    }
    
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(R.layout.website351229);
		
		// load the action bar mode if it hasn't been loaded yet
		if (actionBarMode == -1) {
			// The lookup is skipped only if something other than -1 was set before onCreate ran.
			actionBarMode = ActionBarHelper.getActionBarMode(this);
		}
		
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.applyActionBarTheme(actionBar, false,
					themeHelper.getActionBarTheme(this, "classic"));
			ActionBarHelper.setupActionBar(this, actionBar, actionBarMode);
		}

		// Must run before the getInstance calls in onPause and onResume, which throw
		// IllegalStateException without an instance.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website351229ChromeClient(this, (byte) 0));

		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		webView.setWebViewClient(new Website351229ViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		
		// Next two lines enable html5 databases
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name; for example, package com.example.app gives
		// /data/data/com.example.app/databases/.
		String webDatabaseDir = "/data/data/" + getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(webDatabaseDir);

		// html5 WebStorage
		webView.getSettings().setDomStorageEnabled(true);

		// enable plugins
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) {
			// ECLAIR_MR1 is API level 7, so plugin state is set only on API 8 or higher.
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}

		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new WebsiteDownloadListener(this));

		String navPage = "";
		{
			Intent intent = this.getIntent();
			if (intent != null) {
		        navPage = intent.getStringExtra(
					"com.mivorio.dev585136.app547507.NAVIGATION_PAGE");
			}
		}
		if (navPage != null && !navPage.equals("")) {
			String navUrl = "file:///android_asset/Website351229" + navPage;
		    webView.loadUrl(navUrl);
		} else {
			// A non-empty navigation extra takes priority; otherwise a recreated activity restores
			// WebView history and a fresh launch loads the resource URL.
			if (savedInstanceState != null) {
				webView.restoreState(savedInstanceState);
			} else {
				webView.loadUrl(getString(R.string.Website351229_webview_content));
			}
		}
		
		findViewById(R.id.contentLayout);

		// The helper and ads come last, once the WebView is set up and its first page requested.
		ActivityLifecycleHelper.onCreate();
		AdsHelper.loadAds(this);
	}
	
	
	@Override
	protected Dialog onCreateDialog(int id) {
	    Dialog dialog;
	    switch(id) {
	    // about dialog
	    case 0:
	    	// Dialog id 0 builds the about dialog; other ids go to the superclass.
	    	dialog = AboutDialogFactory.createAboutDialog(this);
	        break;
	    default:
	    	dialog = super.onCreateDialog(id);
	        break;
	    }
	    return dialog;
	}
	
	@Override
    public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater menuInflater = getSupportMenuInflater();
        menuInflater.inflate(R.menu.webview_options_menu, menu);
        
    	ActionBarHelper.inflateMenu(menuInflater, menu);
        refreshMenuItem = menu.findItem(R.id.refresh);
        
        if (loadingIndicatorEnabled) {
            showActionProgress();
        }
        		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		// The helper is notified before the superclass destroys the activity.
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	/** Use the hardware BACK key to go back */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		final boolean consumed;
		// Back is consumed by the WebView only while it has history; on the first page the
		// superclass handles the key.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			consumed = true;
		} else {
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
    	int id = item.getItemId();
    	final boolean consumed;
		switch (id) {
		case R.id.refresh:
			if (webView != null) {
				webView.reload();
			}
			// Counted as handled even when webView is null, so ActionBarHelper never receives the
			// refresh item.
			consumed = true;
			break;
			
		default:
			// || short-circuits: the superclass gets the item only if ActionBarHelper returns
			// false.
			consumed = (ActionBarHelper.handleMenuItem(this, item) ||
					super.onOptionsItemSelected(item));
			break;
		}
		return consumed;
	}
	
	@Override
	protected void onPause() {
		// The helper runs before super.onPause; the WebView pause and cookie sync stop follow it,
		// roughly the reverse of onResume.
		ActivityLifecycleHelper.onPause(this);
		
		super.onPause();
		
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();

		// The helper is notified last, after the WebView and cookie syncing resume.
		ActivityLifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The WebView's history goes into the bundle too. onCreate restores it when no navigation
		// page is given.
		webView.saveState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		
		ActivityLifecycleHelper.onStart(this);
		
		// Applied on every start, not just at creation, using the mode loaded in onCreate.
		ActionBarHelper.applyActionBarMode(getSupportActionBar(),
				actionBarMode);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		
		ActivityLifecycleHelper.onStop(this);
	}
	

	
}

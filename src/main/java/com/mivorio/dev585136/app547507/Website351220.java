/*
 * Shows web content in a WebView inside an action-bar activity and hands lifecycle, menu, dialog
 * and key events to shared helpers. onCreate sets up the action bar, configures the WebView and
 * picks one start source: an asset page named by an intent extra, history saved in the bundle, or
 * the URL in a string resource. The webView field set there is then used by the back key, refresh,
 * pause, resume and save handlers.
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
import java.lang.reflect.Method;

public class Website351220 extends SherlockActivity {
	WebView webView;
	/**
	 * -1 means unset; onCreate asks ActionBarHelper once, and onStart reapplies the stored mode on
	 * every start.
	 */
	int actionBarMode = -1;
	private int pendingCode = -1;
	boolean keepHistory = false;
	boolean showProgress = false;
	boolean geolocationEnabled = false;
	private boolean zoomControlsEnabled = true; 

	// Calls a WebView method by name via reflection, ignoring it if unavailable
	private void invokeWebViewMethod(String methodName) {
		if(webView == null)
			return;
		try {
			
		// Finds only a public no-argument method; if WebView lacks it or the call throws, the
		// exception is swallowed and nothing happens.
		Method m = WebView.class.getMethod(methodName);
			m.invoke(webView);
		} catch (NoSuchMethodException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
	}

	private static ThemeHelper themeHelper = new ThemeHelper();

	@Override
	public void onBackPressed() {
		ActivityLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	/**
	 * Null until onCreateOptionsMenu runs, so the progress methods do nothing before the menu
	 * exists.
	 */
	private MenuItem refreshItem;

	protected final void showActionProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideActionProgress() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.website351220);

		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.getActionBarMode(this);

		ActionBar actionBar = getSupportActionBar();

		if (actionBar != null) {
			ActionBarHelper.applyActionBarTheme(actionBar, false,
					themeHelper.getActionBarTheme(this, "classic"));
			ActionBarHelper.setupActionBar(this, actionBar,
					actionBarMode);
		}

		// Needed before onPause and onResume call CookieSyncManager.getInstance, which fails if no
		// instance was created.
		CookieSyncManager.createInstance(this);
		this.webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new Website351220ChromeClient(this));
		if(geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new Website351220ViewClient(this));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For a package a.b this gives /data/data/a.b/databases/.
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1){
		  webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// All four zoom and viewport settings follow one flag, true here.
		webView.getSettings().setBuiltInZoomControls(zoomControlsEnabled);	
		webView.getSettings().setSupportZoom(zoomControlsEnabled);		
		webView.getSettings().setLoadWithOverviewMode(zoomControlsEnabled);
		webView.getSettings().setUseWideViewPort(zoomControlsEnabled);				
		webView.setDownloadListener(new WebsiteDownloadListener(this));
		String navigationPage = "";
		Intent intent = getIntent();
		if (intent != null) {
			navigationPage = intent
					.getStringExtra("com.mivorio.dev585136.app547507.NAVIGATION_PAGE");
		}
		if ((navigationPage != null) && (!navigationPage.equals(""))) {
			String url = "file:///android_asset/Website351220"
					+ navigationPage;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// Saved history is used only without a page extra; with neither, the string resource
			// URL loads.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website351220_webview_content));
		}

		findViewById(R.id.contentLayout);
		ActivityLifecycleHelper.onCreate();
		AdsHelper.loadAds(this);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
		case 0:
			return AboutDialogFactory.createAboutDialog(this);
		}
		return super.onCreateDialog(id);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateMenu(inflater, menu);
		// If showProgress is set, the spinner appears as soon as the menu is built.
		refreshItem = menu.findItem(R.id.refresh);
		if (showProgress)
			showActionProgress();

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		ActivityLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through WebView history and is consumed; with no history it gets default
		// handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean processed = false;
		switch (item.getItemId()) {
		case R.id.refresh:
			if (this.webView != null)
				this.webView.reload();
			processed = true;
			break;
		default:
			// The || stops at the first true, so super sees only items ActionBarHelper declined.
			processed = ActionBarHelper.handleMenuItem(this, item)
					|| super.onOptionsItemSelected(item);
		}
		return processed;
	}

	@Override
	protected void onPause() {
		ActivityLifecycleHelper.onPause(this);
		super.onPause();
		// The WebView pauses after super.onPause, then cookie sync stops; onResume undoes these in
		// reverse order.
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
		ActivityLifecycleHelper.onResume(this);
	}

	// Save WebView state
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView's back-forward list into the bundle that onCreate passes to
		// restoreState.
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

}

/*
 * Mirrors the screen's page loading in its action bar. Each start sets showMenuProgress and calls
 * showProgress; each finish clears the flag and calls hideProgress.
 */
package com.mivorio.dev585136.app547507;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the screen's progress view while a page loads. The flag lets onCreateOptionsMenu show it
 * when loading began before the menu existed.
 */
final class Website351226ViewClient extends WebViewClient {
    private final Website351226 activity;

    /**
     * The byte argument is neither stored nor read.
     */
    Website351226ViewClient(Website351226 activity, byte marker) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showMenuProgress = true;
        activity.showProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Cleared as well, so a menu built after the page finished does not show progress.
        activity.showMenuProgress = false;
        activity.hideProgress();
    }
}

/*
 * Mirrors the screen's page loading in its action bar. Each start sets loadingIndicatorEnabled and
 * calls showActionProgress; each finish clears the flag and calls hideActionProgress.
 */
package com.mivorio.dev585136.app547507;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the screen's progress view while a page loads. The flag lets onCreateOptionsMenu show it
 * when loading began before the menu existed.
 */
final class Website351229ViewClient extends WebViewClient {
    private final Website351229 activity;

    /**
     * The byte argument is neither stored nor read.
     */
    Website351229ViewClient(Website351229 activity, byte marker) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.loadingIndicatorEnabled = true;
        activity.showActionProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Cleared as well, so a menu built after the page finished does not show progress.
        activity.loadingIndicatorEnabled = false;
        activity.hideActionProgress();
    }
}

/*
 * Mirrors the screen's page loading in its action bar. Each start sets showProgress and shows the
 * progress view; each finish clears the flag and hides the view again.
 */
package com.mivorio.dev585136.app547507;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows the screen's progress view while a page loads. The flag lets onCreateOptionsMenu show it
 * when loading began before the menu existed.
 */
final class Website351223ViewClient extends WebViewClient {
    private final Website351223 activity;

    Website351223ViewClient(Website351223 activity) {
        this.activity = activity;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        activity.showProgress = true;
        activity.showActionProgress();
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Cleared as well, so a menu built after the page finished does not show progress.
        activity.showProgress = false;
        activity.hideActionProgress();
    }
}

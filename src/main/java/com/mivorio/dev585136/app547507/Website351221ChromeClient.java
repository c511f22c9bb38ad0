/*
 * Handles geolocation prompts from this screen's WebView, answering each with the screen's
 * geolocationEnabled as it is at that moment.
 */
package com.mivorio.dev585136.app547507;

import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;

/**
 * Answers a page's location request with the screen's geolocationEnabled, not retained.
 */
final class Website351221ChromeClient extends WebChromeClient {
    private final Website351221 activity;

    Website351221ChromeClient(Website351221 activity) {
        this.activity = activity;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin,
            GeolocationPermissions.Callback callback) {
        // Passing false for retain makes the WebView ask again on the next request rather than
        // remember this answer.
        callback.invoke(origin, activity.geolocationEnabled, false);
    }
}

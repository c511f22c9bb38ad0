/*
 * Turns every download the WebView offers into an ACTION_VIEW intent for its URL. The user agent,
 * content disposition, MIME type and length are ignored.
 */
package com.mivorio.dev585136.app547507;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to an app that can view it. Every screen uses it.
 */
final class WebsiteDownloadListener implements DownloadListener {
    private final Activity activity;

    WebsiteDownloadListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        // No type is set on the intent, so the receiving app is chosen from the URL alone.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

package com.mivorio.dev585136.app547507;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to an app that can view it.
 */
final class Website351220DownloadListener implements DownloadListener {
    private final Website351220 activity;

    Website351220DownloadListener(Website351220 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

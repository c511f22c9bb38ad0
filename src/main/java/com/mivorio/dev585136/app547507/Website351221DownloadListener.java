package com.mivorio.dev585136.app547507;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to an app that can view it.
 */
final class Website351221DownloadListener implements DownloadListener {
    private final Website351221 activity;

    Website351221DownloadListener(Website351221 activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition,
            String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}

/*
 * Positive button of DownloadProgressHandler's network-error dialog. It reaches the activity
 * through the handler and calls checkNetworkAndDownload, so a retry repeats the network check.
 */
package com.example.saintexam;

import android.content.DialogInterface;

final class DownloadRetryListener implements DialogInterface.OnClickListener {
    final DownloadProgressHandler handler;

    DownloadRetryListener(DownloadProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        handler.activity.checkNetworkAndDownload();
    }
}

/*
 * Negative button of the network-error dialog built by DownloadProgressHandler. It reaches the
 * activity through the handler and calls exitActivity to leave it.
 */
package com.example.saintexam;

import android.content.DialogInterface;

final class DownloadCancelListener implements DialogInterface.OnClickListener {
    final DownloadProgressHandler handler;

    DownloadCancelListener(DownloadProgressHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        this.handler.activity.exitActivity();
    }

}

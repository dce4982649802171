/*
 * Dialog button that closes DownloadStateActivity through exitActivity, the same call
 * DownloadCancelListener makes, but it holds the activity directly instead of a handler.
 */
package com.example.saintexam;

import android.content.DialogInterface;

final class DownloadStopListener implements DialogInterface.OnClickListener {
    final DownloadStateActivity activity;

    DownloadStopListener(DownloadStateActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.activity.exitActivity();
    }

}

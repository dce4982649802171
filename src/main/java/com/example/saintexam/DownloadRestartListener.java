/*
 * Dialog button that restarts downloading through DownloadStateActivity.checkNetworkAndDownload,
 * the same entry point the retry button of the network-error dialog uses.
 */
package com.example.saintexam;

import android.content.DialogInterface;

final class DownloadRestartListener implements DialogInterface.OnClickListener {
    final DownloadStateActivity activity;

    DownloadRestartListener(DownloadStateActivity activity) {
        this.activity = activity;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int which)
    {
        activity.checkNetworkAndDownload();
    }

}

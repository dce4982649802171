/*
 * Click handler whose only effect is a short toast, built from the application context, asking the
 * user to wait for the download to finish.
 */
package com.example.saintexam;

import android.view.View;
import android.widget.Toast;

final class DownloadBusyClickListener implements View.OnClickListener {

    final DownloadStateActivity activity;

    DownloadBusyClickListener(DownloadStateActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        Toast.makeText(activity.getApplicationContext(), "提示：正在下载数据,请等待！", Toast.LENGTH_SHORT).show();
    }
}

/*
 * Handler, bound to the looper of the thread that creates it, that drives DownloadStateActivity's
 * chain of downloads. Code 7000 turns the current task's byte counts into a percentage for the
 * progress bar and label. When a task reaches 100, it either finishes the chain or advances
 * currentIndex and calls startDownload. Code 10000 reacts to connectivity changes: when the
 * network is gone, it flags the running task as cancelled and offers retry or exit in a dialog.
 * All other codes are ignored.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalreza.frameworks.soap.AppHelper;

final class DownloadProgressHandler extends Handler {
    final DownloadStateActivity activity;

    DownloadProgressHandler(DownloadStateActivity activity) {
        super();
        this.activity = activity;
    }

    @Override public final void handleMessage(Message msg)
    {
        super.handleMessage(msg);
        Log.e("message.what", msg.what + "");
        switch (msg.what)
        {
            default:
                return;

            case 7000:// 更新下载进度
                // Multiplying by 1.0 first avoids integer division; e.g. 512 of 2048 bytes gives
                // 0.25, which scales and truncates to 25.
                double p = 1.0D * activity.downloadTask.downloadedBytes / activity.downloadTask.totalBytes;
                int percent = Double.valueOf(p * 100).intValue();
                Log.i("下载进度", percent + "");
                // An arg2 of 100 forces completion even when the byte ratio truncates below 100,
                // e.g. 99.9 becoming 99.
                if (msg.arg2 == 100) {
                    percent = 100;
                }
                activity.progressBar.setProgress(percent);
                activity.percentText.setText(percent + "%");
                if (percent == 100){
                    // Index 4 ends the chain; any other index moves on, so each finished task
                    // starts the next one.
                    if (activity.currentIndex == 4){

                        activity.onDownloadFinished();
                        return;
                    }
                    activity.currentIndex += 1;
                    activity.startDownload();
                }
                break;

            case 10000:
                Log.d("网络变化 down", "down 10000");
                // A change that leaves the network available needs no action.
                if (AppHelper.isNetworkAvailable(activity.context))
                {
                    return;
                }
                if (activity.downloadTask != null)
                {
                    // The null check covers a change that arrives before any task exists. The flag
                    // is set before the dialog appears, so the task is marked cancelled whichever
                    // button is chosen.
                    activity.downloadTask.cancelled = true;
                }
                new AlertDialog.Builder(activity.context)
                        .setTitle("网络出错")
                        .setMessage("您的网络连接出现了问题,请连接好网络后点击重试.")
                        .setPositiveButton("重试", new DownloadRetryListener(this))
                        .setNegativeButton("关闭下载", new DownloadCancelListener(this)).show();
                break;

        }
    }
}

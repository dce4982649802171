/*
 * Renders the index activity's HTML once its images are available, and logs download progress.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;

final class IndexHandler extends Handler {
    final IndexActivity activity;

    IndexHandler(IndexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        Log.e("message.what", (new StringBuilder(String.valueOf(msg.what))).toString());
        switch (msg.what) {
        case 0:
        	// Each view gets its own Html.fromHtml result and its own ImageTagHandler. Images are
        	// resolved through activity.imageGetter, and message 0 arrives only after
        	// IndexImageZipTask has loaded the archive.
        	activity.contentView.setText(Html.fromHtml(activity.htmlText, activity.imageGetter, new ImageTagHandler(activity.activity, activity.context, activity.imageList)));
        	activity.radioButton.setText(Html.fromHtml(activity.htmlText, activity.imageGetter, new ImageTagHandler(activity.activity, activity.context, activity.imageList)));
            break;
        case 7000:
            // The 1.0D factor makes the division floating-point before the result is truncated:
            // 512 of 2048 bytes gives 25. The value is only logged.
            int percent = Double.valueOf(1.0D * activity.downloadThread.downloadedBytes / activity.downloadThread.totalBytes * 100D).intValue();
            Log.i("\u4e0b\u8f7d\u8fdb\u5ea6", (new StringBuilder(String.valueOf(percent))).toString());
            break;
        }
    }
}

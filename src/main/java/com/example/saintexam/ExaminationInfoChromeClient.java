/*
 * Shows the WebView's load progress as "N%" in the activity's title view and logs each progress
 * value.
 */
package com.example.saintexam;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ExaminationInfoChromeClient extends WebChromeClient {
    final ExaminationInformationActivity activity;

    ExaminationInfoChromeClient(ExaminationInformationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        activity.titleView.setText((new StringBuilder(String.valueOf(progress))).append("%").toString());
        Log.i("web\u52a0\u8f7d\u8fdb\u5ea6", (new StringBuilder(String.valueOf(progress))).toString());
        // When progress reaches 100 the percentage is replaced by a fixed title string, so the
        // percent text is visible only while the page loads.
        if (progress == 100) {
            activity.titleView.setText("\u8003\u8bd5\u8d44\u8baf");
        }
    }
}

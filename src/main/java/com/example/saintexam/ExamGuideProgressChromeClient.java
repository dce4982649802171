/*
 * Writes the WebView's load progress into the activity's title view as "N%" and logs each value;
 * once loading finishes it swaps in a title taken from the activity's content rows.
 */
package com.example.saintexam;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import java.util.List;

final class ExamGuideProgressChromeClient extends WebChromeClient {
    final ExamGuideNewShowActivity activity;

    ExamGuideProgressChromeClient(ExamGuideNewShowActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int progress) {
        activity.titleView.setText((new StringBuilder(String.valueOf(progress))).append("%").toString());
        Log.i("web\u52a0\u8f7d\u8fdb\u5ea6", (new StringBuilder(String.valueOf(progress))).toString());
        if (progress == 100 && activity.contentList != null) {
            // At 100 percent the third column of the first row becomes the title, so contentList
            // needs at least one row with three or more columns; a null contentList leaves "100%"
            // showing.
            List list = (List) activity.contentList.get(0);
            activity.titleView.setText(list.get(2).toString());
        }
    }
}

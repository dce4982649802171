/*
 * Calls the wave() JavaScript function in the page currently loaded in the activity's WebView,
 * using a javascript: URL.
 */
package com.example.saintexam;

final class ExamGuideWaveRunnable implements Runnable {
    final ExamGuideWaveHelper helper;

    ExamGuideWaveRunnable(ExamGuideWaveHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.activity.webView.loadUrl("javascript:wave()");
    }
}

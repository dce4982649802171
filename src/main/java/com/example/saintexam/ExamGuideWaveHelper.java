/*
 * Queues an ExamGuideWaveRunnable on the activity's WebView, so the page's wave() script runs on
 * the UI thread.
 */
package com.example.saintexam;

final class ExamGuideWaveHelper {
    final ExamGuideNewShowActivity activity;

    ExamGuideWaveHelper(ExamGuideNewShowActivity activity) {
        super();
        this.activity = activity;
    }

    private void startWave() {
        activity.webView.post(new ExamGuideWaveRunnable(this));
    }
}

/*
 * Calls the wave() JavaScript function in the page currently shown by the examination information
 * activity's WebView, using a javascript: URL.
 */
package com.example.saintexam;

final class ExaminationInfoWaveRunnable implements Runnable {
    final ExaminationInfoWaveHelper helper;

    ExaminationInfoWaveRunnable(ExaminationInfoWaveHelper helper) {
        super();
        this.helper = helper;
    }

    @Override
    public final void run() {
        helper.activity.webView.loadUrl("javascript:wave()");
    }
}

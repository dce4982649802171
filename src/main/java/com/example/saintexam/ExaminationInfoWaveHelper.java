/*
 * Posts an ExaminationInfoWaveRunnable to the activity's WebView queue, so the page's wave()
 * script runs on the UI thread.
 */
package com.example.saintexam;

final class ExaminationInfoWaveHelper {
    final ExaminationInformationActivity activity;

    ExaminationInfoWaveHelper(ExaminationInformationActivity activity) {
        super();
        this.activity = activity;
    }

    private void startWave() {
        activity.webView.post(new ExaminationInfoWaveRunnable(this));
    }
}

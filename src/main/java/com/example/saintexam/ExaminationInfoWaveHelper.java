package com.example.saintexam;

final class ExaminationInfoWaveHelper {
    final ExaminationInformationActivity activity;

    ExaminationInfoWaveHelper(ExaminationInformationActivity activity1) {
        super();
        activity = activity1;
    }

    private void startWave() {
        activity.webView.post(new ExaminationInfoWaveRunnable(this));
    }
}

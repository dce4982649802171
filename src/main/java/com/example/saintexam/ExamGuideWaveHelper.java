package com.example.saintexam;

final class ExamGuideWaveHelper {
    final ExamGuideNewShowActivity activity;

    ExamGuideWaveHelper(ExamGuideNewShowActivity activity1) {
        super();
        activity = activity1;
    }

    private void startWave() {
        activity.webView.post(new ExamGuideWaveRunnable(this));
    }
}

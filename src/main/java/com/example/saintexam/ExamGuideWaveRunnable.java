package com.example.saintexam;

final class ExamGuideWaveRunnable implements Runnable {
    final ExamGuideWaveHelper helper;

    ExamGuideWaveRunnable(ExamGuideWaveHelper helper1) {
        super();
        helper = helper1;
    }

    @Override
    public final void run() {
        helper.activity.webView.loadUrl("javascript:wave()");
    }
}

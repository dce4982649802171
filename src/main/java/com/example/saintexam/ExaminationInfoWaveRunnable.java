package com.example.saintexam;

final class ExaminationInfoWaveRunnable implements Runnable {
    final ExaminationInfoWaveHelper helper;

    ExaminationInfoWaveRunnable(ExaminationInfoWaveHelper helper1) {
        super();
        helper = helper1;
    }

    @Override
    public final void run() {
        helper.activity.webView.loadUrl("javascript:wave()");
    }
}

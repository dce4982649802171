package com.example.saintexam;

import android.os.Message;

final class FeedbackFailureNotifier implements Runnable {
    final FeedbackSubmitTask submitTask;

    FeedbackFailureNotifier(FeedbackSubmitTask submitTask1) {
        super();
        submitTask = submitTask1;
    }

    @Override
    public final void run() {
        Message msg = submitTask.activity.handler.obtainMessage();
        msg.what = 4;
        submitTask.activity.handler.sendMessage(msg);
    }
}

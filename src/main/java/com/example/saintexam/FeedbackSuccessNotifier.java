/*
 * Puts the SOAP reply in a message whose what is 3 and sends it to the feedback handler, where the
 * reply's string form decides which toast appears.
 */
package com.example.saintexam;

import android.os.Message;

final class FeedbackSuccessNotifier implements Runnable {
    final FeedbackSubmitTask submitTask;
    private final Object response;

    FeedbackSuccessNotifier(FeedbackSubmitTask task, Object response) {
        super();
        submitTask = task;
        this.response = response;
    }

    @Override
    public final void run() {
        Message msg = submitTask.activity.handler.obtainMessage();
        msg.what = 3;
        msg.obj = response;
        submitTask.activity.handler.sendMessage(msg);
    }
}

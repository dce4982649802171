/*
 * Sends an empty message whose what is 4 to the feedback activity's handler, and FeedbackHandler
 * reports it as a failed submission.
 */
package com.example.saintexam;

import android.os.Message;

final class FeedbackFailureNotifier implements Runnable {
    final FeedbackSubmitTask submitTask;

    FeedbackFailureNotifier(FeedbackSubmitTask submitTask) {
        super();
        this.submitTask = submitTask;
    }

    @Override
    public final void run() {
        Message msg = submitTask.activity.handler.obtainMessage();
        msg.what = 4;
        submitTask.activity.handler.sendMessage(msg);
    }
}

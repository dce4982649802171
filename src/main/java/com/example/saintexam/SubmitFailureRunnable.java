/*
 * When run, reports a failed SubmitTask by sending an empty what=2 message to the view's
 * answerHandler.
 */
package com.example.saintexam;

import android.os.Message;

final class SubmitFailureRunnable implements Runnable {
	SubmitFailureRunnable(SubmitTask submittask)
    {
        this.task = submittask;
    }

    @Override
    public final void run()
    {
        Message message = task.practiceView.answerHandler.obtainMessage();
        message.what = 2;
        task.practiceView.answerHandler.sendMessage(message);
    }

    final SubmitTask task;
}

/*
 * When run, delivers a SubmitTask result to the view's answerHandler as a what=1 message whose obj
 * is that result.
 */
package com.example.saintexam;

import android.os.Message;

final class SubmitSuccessRunnable implements Runnable {
	SubmitSuccessRunnable(SubmitTask submittask, Object result)
    {
        this.task = submittask;
        this.result = result;
    }

    @Override
    public final void run()
    {
        Message message = task.practiceView.answerHandler.obtainMessage();
        message.what = 1;
        message.obj = result;
        task.practiceView.answerHandler.sendMessage(message);
    }

    private final Object result;
    final SubmitTask task;
}

/*
 * When run, sends an empty what=5 message to the optionHandler of the task's view, which is how a
 * failed PostRedoWrongTask call is reported.
 */
package com.example.saintexam;

import android.os.Message;

final class PostRedoFailureRunnable implements Runnable {
	PostRedoFailureRunnable(PostRedoWrongTask postredowrongtask)
    {
        this.task = postredowrongtask;
    }

    @Override
    public final void run()
    {
        Message message = task.practiceView.optionHandler.obtainMessage();
        message.what = 5;
        task.practiceView.optionHandler.sendMessage(message);
    }

    final PostRedoWrongTask task;
}

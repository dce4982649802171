/*
 * When run, forwards a PostRedoWrongTask result to the optionHandler of the view as a what=4
 * message whose obj is that result, unchanged.
 */
package com.example.saintexam;

import android.os.Message;

final class PostRedoSuccessRunnable implements Runnable {
	PostRedoSuccessRunnable(PostRedoWrongTask postredowrongtask, Object obj)
    {
        this.task = postredowrongtask;
        this.result = obj;
    }

    @Override
    public final void run()
    {
        Message message = task.practiceView.optionHandler.obtainMessage();
        message.what = 4;
        message.obj = result;
        task.practiceView.optionHandler.sendMessage(message);
    }

    private final Object result;
    final PostRedoWrongTask task;
}

/*
 * Runs on the activity handler's thread and sends testInfo back to that same handler in a message
 * whose what is 0, so handleMessage receives the loaded rows.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamGuideInfoNotifier implements Runnable {
    final ExamGuideInfoLoader loadTask;

    ExamGuideInfoNotifier(ExamGuideInfoLoader loader) {
        super();
        loadTask = loader;
    }

    @Override
    public final void run() {
        Message msg = loadTask.activity.handler.obtainMessage();
        msg.what = 0;
        msg.obj = loadTask.testInfo;
        loadTask.activity.handler.sendMessage(msg);
    }
}

/*
 * Sends an empty message whose what is 5 to the exam guide activity's handler, signalling that the
 * image archive has been unpacked.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamGuideUnzipDoneNotifier implements Runnable {
    final ExamGuideUnzipTask unzipTask;

    ExamGuideUnzipDoneNotifier(ExamGuideUnzipTask task) {
        super();
        unzipTask = task;
    }

    @Override
    public final void run() {
        Message msg = unzipTask.activity.handler.obtainMessage();
        msg.what = 5;
        unzipTask.activity.handler.sendMessage(msg);
    }
}

/*
 * Posted by ExamPwLoader when the GetExamPW call throws; sends the activity handler an empty
 * message with what 21.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamPwErrorNotifier implements Runnable {
    final ExamPwLoader loader;

    ExamPwErrorNotifier(ExamPwLoader loader2) {
        this.loader = loader2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 21;
        this.loader.activity.handler.sendMessage(msg);
    }
}

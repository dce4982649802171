/*
 * Relays the GetExamPW reply to the activity handler as a message with what 20 and the reply in
 * obj. It runs on the handler's thread because ExamPwLoader posts it there.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamPwResultNotifier implements Runnable {
    final ExamPwLoader loader;
    private final Object result;

    ExamPwResultNotifier(ExamPwLoader loader2, Object result2) {
        this.loader = loader2;
        this.result = result2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 20;
        msg.obj = this.result;
        this.loader.activity.handler.sendMessage(msg);
    }
}

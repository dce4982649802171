/*
 * Relays the GetExamVer reply to the activity handler as a message with what 5 and the reply in
 * obj, after ExamVerLoader posts it to that handler.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamVerResultNotifier implements Runnable {
    final ExamVerLoader loader;
    private final Object result;

    ExamVerResultNotifier(ExamVerLoader loader2, Object result2) {
        this.loader = loader2;
        this.result = result2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 5;
        msg.obj = this.result;
        this.loader.activity.handler.sendMessage(msg);
    }
}

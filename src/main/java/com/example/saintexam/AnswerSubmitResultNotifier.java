/*
 * Posted by AnswerSubmitLoader on success; relays the raw userLogin result unchanged to the
 * activity handler as a message with what 200 and the result in obj.
 */
package com.example.saintexam;

import android.os.Message;

final class AnswerSubmitResultNotifier implements Runnable {
    final AnswerSubmitLoader loader;
    private final Object result;

    AnswerSubmitResultNotifier(AnswerSubmitLoader loader2, Object result2) {
        this.loader = loader2;
        this.result = result2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 200;
        msg.obj = this.result;
        this.loader.activity.handler.sendMessage(msg);
    }
}

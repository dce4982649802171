/*
 * Runs on the activity handler's thread after the submit call fails and sends that handler an
 * empty message with what 201 and no payload.
 */
package com.example.saintexam;

import android.os.Message;

final class AnswerSubmitErrorNotifier implements Runnable {
    final AnswerSubmitLoader loader;

    AnswerSubmitErrorNotifier(AnswerSubmitLoader loader2) {
        this.loader = loader2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 201;
        this.loader.activity.handler.sendMessage(msg);
    }
}

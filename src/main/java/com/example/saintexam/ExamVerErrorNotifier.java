/*
 * Sends the activity handler an empty message with what 6 after ExamVerLoader's GetExamVer call
 * throws.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamVerErrorNotifier implements Runnable {
    final ExamVerLoader loader;

    ExamVerErrorNotifier(ExamVerLoader loader2) {
        this.loader = loader2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 6;
        this.loader.activity.handler.sendMessage(msg);
    }
}

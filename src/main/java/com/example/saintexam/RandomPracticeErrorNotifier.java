/*
 * Sends the main activity handler an empty message with what 11 when RandomPracticeLoader fails to
 * build the random question list.
 */
package com.example.saintexam;

import android.os.Message;

final class RandomPracticeErrorNotifier implements Runnable {
    final RandomPracticeLoader loader;

    RandomPracticeErrorNotifier(RandomPracticeLoader loader) {
        this.loader = loader;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 11;
        this.loader.activity.handler.sendMessage(msg);
    }
}

/*
 * Delivers the joined practice list to the main activity handler as message 10 with the string in
 * obj. It runs on that handler's thread after RandomPracticeLoader posts it.
 */
package com.example.saintexam;

import android.os.Message;

final class RandomPracticeResultNotifier implements Runnable {
    final RandomPracticeLoader loader;
    private final String text;

    RandomPracticeResultNotifier(RandomPracticeLoader loader, String text) {
        this.loader = loader;
        this.text = text;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 10;
        msg.obj = this.text;
        this.loader.activity.handler.sendMessage(msg);
    }
}

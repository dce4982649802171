/*
 * Sends the activity handler an empty message with what 0 once CacheWriter has finished its load;
 * no result is carried.
 */
package com.example.saintexam;

import android.os.Message;

final class CacheWriteNotifier implements Runnable {
    final CacheWriter loader;

    CacheWriteNotifier(CacheWriter loader) {
        this.loader = loader;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 0;
        this.loader.activity.handler.sendMessage(msg);
    }
}

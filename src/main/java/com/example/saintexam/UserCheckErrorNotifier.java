/*
 * Sends the main activity handler an empty message with what 4 when UserCheckLoader's UserCheck
 * call throws.
 */
package com.example.saintexam;

import android.os.Message;

final class UserCheckErrorNotifier implements Runnable {
    final UserCheckLoader loader;

    UserCheckErrorNotifier(UserCheckLoader loader2) {
        this.loader = loader2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 4;
        this.loader.activity.handler.sendMessage(msg);
    }
}

/*
 * Relays the UserCheck reply to the main activity handler as message 3 with the reply in obj, once
 * UserCheckLoader has posted it to that handler.
 */
package com.example.saintexam;

import android.os.Message;

final class UserCheckResultNotifier implements Runnable {
    final UserCheckLoader loader;
    private final Object result;

    UserCheckResultNotifier(UserCheckLoader loader2, Object result2) {
        this.loader = loader2;
        this.result = result2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 3;
        msg.obj = this.result;
        this.loader.activity.handler.sendMessage(msg);
    }
}

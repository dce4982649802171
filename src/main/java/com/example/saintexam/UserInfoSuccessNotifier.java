/*
 * Moves the getUserInfo reply onto the handler's thread as code 1 with the reply in obj, which
 * UserInfoHandler splits on "|" to fill the profile labels.
 */
package com.example.saintexam;

import android.os.Message;

final class UserInfoSuccessNotifier implements Runnable {
    final UserInfoLoader loader;

    private final Object result;

    UserInfoSuccessNotifier(UserInfoLoader loader, Object result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public final void run() {
        Message message = this.loader.activity.handler.obtainMessage();
        message.what = 1;
        message.obj = this.result;
        this.loader.activity.handler.sendMessage(message);
    }


}

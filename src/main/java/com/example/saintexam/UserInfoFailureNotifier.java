/*
 * Posted by UserInfoLoader when getUserInfo throws. It sends code 2, which UserInfoHandler answers
 * with a fetch-failed toast.
 */
package com.example.saintexam;

import android.os.Message;

final class UserInfoFailureNotifier implements Runnable {
    final UserInfoLoader loader;

    UserInfoFailureNotifier(UserInfoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        Message message = this.loader.activity.handler.obtainMessage();
        message.what = 2;
        this.loader.activity.handler.sendMessage(message);
    }


}

/*
 * Posted by NicknameUpdater with the service reply. It sends code 10 with the reply in obj;
 * UserInfoHandler answers this code, shared with field updates, by refetching the profile.
 */
package com.example.saintexam;

import android.os.Message;

final class NicknameUpdateSuccessNotifier implements Runnable {
    final NicknameUpdater updater;
    private final Object result;

    NicknameUpdateSuccessNotifier(NicknameUpdater updater, Object result) {
        this.updater = updater;
        this.result = result;
    }

    @Override
    public final void run() {
        Message message = updater.activity.handler.obtainMessage();
        message.what = 10;
        message.obj = result;
        updater.activity.handler.sendMessage(message);
    }
}

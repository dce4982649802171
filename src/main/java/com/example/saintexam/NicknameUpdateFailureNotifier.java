/*
 * Posted by NicknameUpdater when its call throws. It sends code 100, the same code
 * FieldUpdateFailureNotifier uses, so UserInfoHandler shows one update-failed toast for both.
 */
package com.example.saintexam;

import android.os.Message;

final class NicknameUpdateFailureNotifier implements Runnable {
    final NicknameUpdater updater;

    NicknameUpdateFailureNotifier(NicknameUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void run() {
        Message message = updater.activity.handler.obtainMessage();
        message.what = 100;
        updater.activity.handler.sendMessage(message);
    }
}

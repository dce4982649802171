/*
 * Posted by FieldUpdater when the update call throws. It sends code 100, which UserInfoHandler
 * answers with an update-failed toast.
 */
package com.example.saintexam;

import android.os.Message;

final class FieldUpdateFailureNotifier implements Runnable {
    final FieldUpdater updater;

    FieldUpdateFailureNotifier(FieldUpdater updater) {
        this.updater = updater;
    }

    @Override
    public final void run() {
        Message message = updater.activity.handler.obtainMessage();
        message.what = 100;
        updater.activity.handler.sendMessage(message);
    }
}

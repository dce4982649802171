/*
 * Posted by ErrorRedoLoader when its service call throws. On the handler's thread it sends code 2,
 * which ErrorRedoHandler answers with a data-error toast.
 */
package com.example.saintexam;

import android.os.Message;

final class ErrorRedoFailureNotifier implements Runnable {
    final ErrorRedoLoader loader;

    ErrorRedoFailureNotifier(ErrorRedoLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        Message message = loader.activity.handler.obtainMessage();
        message.what = 2;
        loader.activity.handler.sendMessage(message);
    }
}

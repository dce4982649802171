/*
 * Moves ErrorRedoLoader's reply onto the handler's thread and sends it as code 1 with the reply in
 * obj, the case ErrorRedoHandler parses.
 */
package com.example.saintexam;

import android.os.Message;

final class ErrorRedoSuccessNotifier implements Runnable {
    final ErrorRedoLoader loader;
    private final Object result;

    ErrorRedoSuccessNotifier(ErrorRedoLoader loader, Object result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public final void run() {
        Message message = loader.activity.handler.obtainMessage();
        message.what = 1;
        message.obj = result;
        loader.activity.handler.sendMessage(message);
    }
}

package com.example.saintexam;

import android.os.Message;

final class NotesSaveErrorNotifier implements Runnable {
    final NotesSaveLoader loader;

    NotesSaveErrorNotifier(NotesSaveLoader loader2) {
        this.loader = loader2;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 4;
        this.loader.activity.handler.sendMessage(msg);
    }
}

/*
 * Sends the notes activity handler an empty message with what 2, which PracticeNotesHandler
 * answers with a load-failure toast.
 */
package com.example.saintexam;

import android.os.Message;

final class NotesLoadErrorNotifier implements Runnable {
    final NotesLoader loader;

    NotesLoadErrorNotifier(NotesLoader loader) {
        this.loader = loader;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 2;
        this.loader.activity.handler.sendMessage(msg);
    }
}

/*
 * Hands the getNotes reply to the notes activity handler as message 1 with the reply in obj.
 * PracticeNotesHandler then checks the reply for status codes before showing it.
 */
package com.example.saintexam;

import android.os.Message;

final class NotesLoadedNotifier implements Runnable {
    final NotesLoader loader;
    private final Object result;

    NotesLoadedNotifier(NotesLoader loader, Object result) {
        this.loader = loader;
        this.result = result;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 1;
        msg.obj = this.result;
        this.loader.activity.handler.sendMessage(msg);
    }
}

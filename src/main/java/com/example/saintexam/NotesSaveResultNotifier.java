/*
 * Relays the PostNotes reply to the notes activity handler as message 3 with the reply in obj; a
 * reply of _OK makes the handler clear the input and call loadNotes.
 */
package com.example.saintexam;

import android.os.Message;

final class NotesSaveResultNotifier implements Runnable {
    final NotesSaveLoader loader;
    private final Object result;

    NotesSaveResultNotifier(NotesSaveLoader loader, Object result) {
        this.loader = loader;
        this.result = result;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 3;
        msg.obj = this.result;
        this.loader.activity.handler.sendMessage(msg);
    }
}

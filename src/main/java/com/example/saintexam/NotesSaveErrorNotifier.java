/*
 * Sends the notes activity handler an empty message with what 4 when NotesSaveLoader's PostNotes
 * call throws; the handler then shows a submit-failed toast.
 */
package com.example.saintexam;

import android.os.Message;

final class NotesSaveErrorNotifier implements Runnable {
    final NotesSaveLoader loader;

    NotesSaveErrorNotifier(NotesSaveLoader loader) {
        this.loader = loader;
    }

    public final void run() {
        Message msg = this.loader.activity.handler.obtainMessage();
        msg.what = 4;
        this.loader.activity.handler.sendMessage(msg);
    }
}

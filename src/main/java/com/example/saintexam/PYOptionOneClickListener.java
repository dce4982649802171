/*
 * On click, sends the window's callbackHandler a message with what 444 and arg1 1. The clicked
 * view is ignored and obj is left empty.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class PYOptionOneClickListener implements View.OnClickListener {
    final PracticePYWiddow window;

    PYOptionOneClickListener(PracticePYWiddow practicePYWiddow) {
        this.window = practicePYWiddow;
    }

    public final void onClick(View v) {
        Message msg = this.window.callbackHandler.obtainMessage();
        msg.what = 444;
        msg.arg1 = 1;
        this.window.callbackHandler.sendMessage(msg);
    }
}

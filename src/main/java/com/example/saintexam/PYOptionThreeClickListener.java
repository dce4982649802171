/*
 * On click, sends the window's callbackHandler a message with what 1 and arg1 3, leaving obj
 * empty. arg1 is the only field that differs from the option-two listener.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class PYOptionThreeClickListener implements View.OnClickListener {
    final PracticePYWiddow window;

    PYOptionThreeClickListener(PracticePYWiddow practicePYWiddow) {
        this.window = practicePYWiddow;
    }

    public final void onClick(View v) {
        Message msg = this.window.callbackHandler.obtainMessage();
        msg.what = 1;
        msg.arg1 = 3;
        this.window.callbackHandler.sendMessage(msg);
    }
}

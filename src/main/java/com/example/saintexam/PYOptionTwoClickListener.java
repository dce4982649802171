/*
 * On click, sends the window's callbackHandler a message with what 1 and arg1 2. It differs from
 * the option-three listener only in arg1.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class PYOptionTwoClickListener implements View.OnClickListener {
    final PracticePYWiddow window;

    PYOptionTwoClickListener(PracticePYWiddow practicePYWiddow) {
        this.window = practicePYWiddow;
    }

    public final void onClick(View v) {
        Message msg = this.window.callbackHandler.obtainMessage();
        msg.what = 1;
        msg.arg1 = 2;
        this.window.callbackHandler.sendMessage(msg);
    }
}

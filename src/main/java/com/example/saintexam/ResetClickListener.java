/*
 * Handles a click by sending a what=333 message with arg1 0 and no obj to the view's
 * parentHandler, which decides what that code does.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class ResetClickListener implements View.OnClickListener {
	ResetClickListener(PracticeView practiceview)
    {
        this.practiceView = practiceview;
    }

    @Override
    public final void onClick(View view)
    {
        Message message = practiceView.parentHandler.obtainMessage();
        message.what = 333;
        message.arg1 = 0;
        practiceView.parentHandler.sendMessage(message);
    }

    final PracticeView practiceView;
}

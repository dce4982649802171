/*
 * Handles a click by sending a what=2 message with arg1 1 to the view's parentHandler. obj carries
 * the question code and tag joined by a pipe, so code Q7 with tag 3 gives "Q7|3".
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class FirstOptionClickListener implements View.OnClickListener {
	FirstOptionClickListener(PracticeView practiceview)
    {
        this.practiceView = practiceview;
    }

    @Override
    public final void onClick(View view)
    {
        Message message = practiceView.parentHandler.obtainMessage();
        message.what = 2;
        message.arg1 = 1;
        message.obj = (new StringBuilder()).append(practiceView.question.getQuestionCode()).append("|").append(practiceView.question.getTag()).toString();
        practiceView.parentHandler.sendMessage(message);
    }

    final PracticeView practiceView;
}

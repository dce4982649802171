/*
 * Turns a click on a question title button into a message with what = 0 and the button's question
 * index in arg1, sent to the button's handler; PracticeSheetsMessageHandler acts on that same
 * code.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class PracticeSheetsTitlesClickListener implements View.OnClickListener
{
    final PracticeSheetsTitlesButtonView titlesButtonView;
    
    PracticeSheetsTitlesClickListener(PracticeSheetsTitlesButtonView practicesheetstitlesbuttonview)
    {
    	titlesButtonView = practicesheetstitlesbuttonview;
    }

    @Override
    public final void onClick(View view)
    {
        Message message = titlesButtonView.handler.obtainMessage();
        message.what = 0;
        message.arg1 = titlesButtonView.question.getIndex();
        titlesButtonView.handler.sendMessage(message);
    }
}

/*
 * Handles a click in the font settings view by logging the child count of its fontGroup and
 * posting a message with what = 1 to that view's handler.
 */
package com.example.saintexam;

import android.os.Message;
import android.util.Log;
import android.view.View;

/**
 * 用于设置字体的监听器
 * 
 */

final class PracticeSetingZitiClickListener implements View.OnClickListener
{
    final PracticeSetingZitiView zitiView;

    PracticeSetingZitiClickListener(PracticeSetingZitiView practicesetingzitiview)
    {
        zitiView = practicesetingzitiview;
    }

    @Override
    public final void onClick(View view)
    {
        Log.i("radioGroup1.getChildCount()", (new StringBuilder())
                .append(zitiView.fontGroup.getChildCount()).toString());
        // obtainMessage takes a pooled Message already targeted at this handler, so sendMessage
        // queues it for that handler's thread.
        Message message = zitiView.handler.obtainMessage();
        message.what = 1;
        zitiView.handler.sendMessage(message);
    }
}

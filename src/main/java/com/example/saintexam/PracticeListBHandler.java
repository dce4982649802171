/*
 * Handles messages for the second-level practice list, and only code 9000 does anything. On 9000
 * it compares the current practice mode with two fixed strings and opens either the index screen
 * or the quick-practice screen, both with request code 1. It then cancels progressDialog3 if that
 * dialog exists.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.managers.ActivityStack;

final class PracticeListBHandler extends Handler
{

    final PracticeListBActivity activity;

    PracticeListBHandler(PracticeListBActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        case 9000:
            if(QuestionTypes.getPracticeMode().equals("\u7ae0\u8282\u7ec3\u4e60"))
            {
                Bundle bundle = new Bundle();
                ActivityStack.startActivityForResult(activity.activity, PracticeIndexActivity.class, bundle, 1);
            } else
            if(QuestionTypes.getPracticeMode().equals("\u5feb\u901f\u7ec3\u4e60"))
            {
                Bundle quickBundle = new Bundle();
                ActivityStack.startActivityForResult(activity.activity, PracticeQuickActivity.class, quickBundle, 1);
            }
            // The dialog is cancelled whether or not either mode matched, so an unmatched mode
            // still clears the wait dialog even though no screen opens.
            if(activity.progressDialog3 != null)
                activity.progressDialog3.cancel();
            break;
        default:
            break;
        }
    }
}

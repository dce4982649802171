/*
 * Reacts only to messages with what = 0, the code PracticeSheetsTitlesClickListener sends with a
 * question index in arg1; other codes fall through and do nothing. The index is logged, stored
 * under the "id" key in a Bundle, and returned as result code 1 in an Intent aimed at
 * PracticeIndexActivity, built on the sheets activity's activity field.
 */
package com.example.saintexam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalreza.frameworks.managers.ActivityStack;

final class PracticeSheetsMessageHandler extends Handler
{
    final PracticeSheetsActivity activity;

    PracticeSheetsMessageHandler(PracticeSheetsActivity practicesheetsactivity)
    {
        activity = practicesheetsactivity;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch (message.what)
        {
        case 0: 
            // Hand the chosen question id back to the index screen and close this one
            Log.i("\u63d0\u5361\u91cc\u9762\u7684\u6309\u94ae\u70b9\u51fb", (new StringBuilder())
                    .append(message.arg1).toString());
            Bundle bundle = new Bundle();
            bundle.putInt("id", message.arg1);
            Activity activity1 = activity.activity;
            Intent intent = new Intent(activity1, PracticeIndexActivity.class);
            intent.putExtras(bundle);
            // The result is set before finishing, since a result set after the activity finishes
            // is not delivered.
            activity1.setResult(1, intent);
            ActivityStack.finishActivity(activity1);
            break;
        }
    }
}

/*
 * Dialog button listener that closes down the practice main screen through ActivityStack: it
 * finishes the other activities first, then all of them, and finally closes the current one.
 */
package com.example.saintexam;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStack;

final class PracticeMainClearDialogListener
  implements android.content.DialogInterface.OnClickListener
{

    final PracticeMainActivity activity;

    PracticeMainClearDialogListener(PracticeMainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        ActivityStack.finishOthers(activity.activity);
        ActivityStack.finishAll(activity.activity);
        ActivityStack.closeActivity(activity.activity);
    }
}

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
        activity.application.prepareNavigation();
        ActivityStack.finishOthers(activity.activity);
        activity.application.prepareNavigation();
        ActivityStack.finishAll(activity.activity);
        activity.application.prepareNavigation();
        ActivityStack.closeActivity(activity.activity);
    }
}

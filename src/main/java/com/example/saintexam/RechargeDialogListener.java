/*
 * Handles the recharge button of the top-level list's dialog by starting OnlinePaymentActivity
 * from the list activity, passing false as the flag argument of startActivityAndMaybeFinish.
 */
package com.example.saintexam;

import android.content.DialogInterface;

import com.jalreza.frameworks.managers.ActivityStack;

final class RechargeDialogListener
  implements android.content.DialogInterface.OnClickListener
{

    final PracticeListItemClickListener clickListener;

    RechargeDialogListener(PracticeListItemClickListener clickListener)
    {
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        clickListener.activity.application.getActivityStack();
        ActivityStack.startActivityAndMaybeFinish(clickListener.activity.activity, OnlinePaymentActivity.class, Boolean.valueOf(false));
    }
}

/*
 * Handles the free-trial button of the dialog built by PracticeListBItemClickListener. It shows an
 * indeterminate progress dialog that cannot be cancelled and starts QuestionLoader for the chosen
 * item on the second list's handler. The dialog is stored in progressDialog3, which is the field
 * that PracticeListBHandler's 9000 case cancels.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.example.loader.QuestionLoader;

final class FreeTrialDialogListenerB
  implements android.content.DialogInterface.OnClickListener
{

    final PracticeListBItemClickListener clickListener;
    private final String itemId;

    FreeTrialDialogListenerB(PracticeListBItemClickListener clickListener, String itemId)
    {
        this.clickListener = clickListener;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        clickListener.activity.progressDialog3 = ProgressDialog.show(clickListener.activity.context, "", "请稍候...", true, false);
        QuestionLoader.getInstance().start(itemId, clickListener.activity.handler, clickListener.activity.context);
    }
}

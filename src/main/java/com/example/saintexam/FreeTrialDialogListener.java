/*
 * Handles the free-trial button of the dialog built by PracticeListItemClickListener. It shows an
 * indeterminate progress dialog that cannot be cancelled and starts QuestionLoader for the chosen
 * item on the list activity's handler. The dialog is stored in progressDialog, which is the field
 * that PracticeListHandler's 9000 case cancels.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.content.DialogInterface;

import com.example.loader.QuestionLoader;

final class FreeTrialDialogListener
  implements android.content.DialogInterface.OnClickListener
{

    final PracticeListItemClickListener clickListener;
    private final String itemId;

    FreeTrialDialogListener(PracticeListItemClickListener clickListener, String itemId)
    {
        this.clickListener = clickListener;
        this.itemId = itemId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which)
    {
        clickListener.activity.progressDialog = ProgressDialog.show(clickListener.activity.context, "", "请稍候...", true, false);
        QuestionLoader.getInstance().start(itemId, clickListener.activity.handler, clickListener.activity.context);
    }
}

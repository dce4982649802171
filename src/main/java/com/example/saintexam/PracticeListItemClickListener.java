/*
 * Handles a tap on an item in the top-level list. An item whose id has children opens the
 * second-level list screen, with the id stored in the bundle under id and request code 0. A leaf
 * item either shows a dialog or starts loading questions behind a progress dialog, and the choice
 * depends on whether the stored database password is empty.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.example.app.exam.AppConfig;
import com.example.loader.QuestionLoader;
import com.jalreza.frameworks.managers.ActivityStack;

final class PracticeListItemClickListener
  implements View.OnClickListener
{

    final PracticeListActivity activity;

    PracticeListItemClickListener(PracticeListActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        // The tapped view must be a PracticeListViewA; for any other view type the cast throws
        // ClassCastException.
        String itemId = ((PracticeListViewA)view).itemId;
        if(PracticeListActivity.containsId(itemId))
        {
            Bundle bundle = new Bundle();
            bundle.putString("id", itemId);
            ActivityStack.startActivityForResult(activity.activity, PracticeListBActivity.class, bundle, 0);
        } else
        {
            Log.i("\u83dc\u5355A", (new StringBuilder(String.valueOf(itemId))).append("\u6ca1\u6709\u5b50\u96c6").toString());
            // An empty stored password selects the dialog path, where the positive button loads
            // questions through FreeTrialDialogListener and the negative button opens payment
            // through RechargeDialogListener.
            if(AppConfig.getDbPwd().equals(""))
            {
                String selectedId = itemId;
                (new AlertDialog.Builder(activity.context)).setTitle("\u5b66\u4e60\u52a9\u624b\u63d0\u9192\u60a8").setMessage("\u8bd5\u7528\u7248\u53ea\u80fd\u663e\u793a\u5c11\u91cf\u8bd5\u9898,\u5982\u60f3\u663e\u793a\u5168\u90e8\u8bd5\u9898,\u8bf7\u7acb\u5373\u5145\u503c").setPositiveButton("\u514d\u8d39\u8bd5\u7528", new FreeTrialDialogListener(this, selectedId)).setNegativeButton("\u7acb\u5373\u5145\u503c", new RechargeDialogListener(this)).show();
            } else
            {
                // The dialog must be stored in progressDialog because that is the field
                // PracticeListHandler cancels when it receives code 9000.
                activity.progressDialog = ProgressDialog.show(activity.context, "", "\u8bf7\u7a0d\u5019...", true, false);
                QuestionLoader.getInstance().start(itemId, activity.handler, activity.context);
            }
        }
    }
}

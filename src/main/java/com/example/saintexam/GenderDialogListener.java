/*
 * Handles a pick in the gender list dialog: index 0 saves "true" and any other index saves
 * "false", both under the "性别" key that FieldUpdater sends as UserSex.
 */
package com.example.saintexam;

import android.content.DialogInterface;

final class GenderDialogListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    GenderDialogListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (which == 0) {
            activity.saveProfileValue("true", "性别");
        } else {
            activity.saveProfileValue("false", "性别");
        }
        // Dismiss follows the save call, so the dialog closes whichever index was picked.
        dialogInterface.dismiss();
    }

}

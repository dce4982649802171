/*
 * Confirm button of the "QQ" edit dialog. Non-empty text goes to saveProfileValue with key "QQ",
 * which FieldUpdater sends as UserQQ through ModifyQQ.
 */
package com.example.saintexam;

import android.content.DialogInterface;
import android.widget.EditText;

final class QqDialogListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    private final EditText editText;

    QqDialogListener(UserInfoActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The key must stay exactly "QQ", because FieldUpdater matches it with equals.
        if (!editText.getText().toString().equals("")) {
            activity.saveProfileValue(editText.getText().toString(), "QQ");
        }
    }

}

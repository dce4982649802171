/*
 * Handles the confirm button of the "地区" edit dialog by passing the typed text to
 * UserInfoActivity.saveProfileValue under the "地区" key. FieldUpdater sends that key as
 * UserDistrict.
 */
package com.example.saintexam;

import android.content.DialogInterface;
import android.widget.EditText;

final class DistrictDialogListener implements DialogInterface.OnClickListener {
    final UserInfoActivity activity;

    private final EditText editText;

    DistrictDialogListener(UserInfoActivity activity, EditText editText) {
        this.activity = activity;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Empty input is dropped, so a blank value never reaches the activity. Whitespace-only
        // text still passes, because only equality with "" is tested.
        if (!editText.getText().toString().equals("")) {
            activity.saveProfileValue(editText.getText().toString(), "地区");
        }
    }

}

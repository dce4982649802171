/*
 * A dialog button listener whose click does nothing but return, so the dialog's own handling is
 * all that happens.
 */
package com.example.saintexam;

import android.content.DialogInterface;

final class MyNotesCancelListener implements DialogInterface.OnClickListener {

	final MyNotesActivity activity;

	MyNotesCancelListener(MyNotesActivity a) {
		this.activity = a;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		return;
	}
}

package com.example.saintexam;

import android.content.DialogInterface;

/**
 * A dialog button listener whose click only returns, leaving the dialog's default behaviour
 * unchanged.
 */
final class MyNotesDismissListener implements DialogInterface.OnClickListener {

	final MyNotesActivity activity;

	MyNotesDismissListener(MyNotesActivity a) {
		this.activity = a;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		return;
	}
}

/*
 * Negative-button listener for the network settings dialog. Its onClick does nothing, so pressing
 * the button leaves only the dialog's default dismissal.
 */
package com.example.saintexam;

import android.content.DialogInterface;

final class LoginDialogCancelListener implements
		android.content.DialogInterface.OnClickListener {

	final LoginHandler handler;

	LoginDialogCancelListener(LoginHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
	}
}

package com.example.saintexam;

import android.content.DialogInterface;

final class LoginDialogCancelListener implements
		android.content.DialogInterface.OnClickListener {

	final LoginHandler handler;

	LoginDialogCancelListener(LoginHandler handler1) {
		super();
		handler = handler1;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
	}
}

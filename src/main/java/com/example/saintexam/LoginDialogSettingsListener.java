/*
 * Dialog button listener that opens the system wireless settings through the activity of the login
 * handler it was built with.
 */
package com.example.saintexam;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * The "设置" button of the no-network dialog: opens the network settings.
 */
final class LoginDialogSettingsListener implements
		android.content.DialogInterface.OnClickListener {

	final LoginHandler handler;

	LoginDialogSettingsListener(LoginHandler handler) {
		super();
		this.handler = handler;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		handler.activity.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}
}

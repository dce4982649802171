package com.jalreza.frameworks.managers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

public class ManagerInstalledReceiver extends BroadcastReceiver {

	public static final String CONNECTIVITY_ACTION = "android.net.conn.CONNECTIVITY_CHANGE";

	/**
	 * Called when the BroadcastReceiver is receiving an Intent broadcast.
	 * 
	 * @param context
	 *            The Context in which the receiver is running.
	 * @param intent
	 *            The Intent being received.
	 */
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		Log.i("网络变化", "PfDataTransReceiver receive action " + action);
		// TextUtils.equals tolerates a null action, so intents without an action are ignored
		// without error.
		if (TextUtils.equals(action, CONNECTIVITY_ACTION)) {
			Log.i("网络变化", "网络变化了");
			// The static handler is set from outside; when it is null, connectivity changes are
			// only logged.
			if (handler != null) {
				Message message = handler.obtainMessage();
				// Listeners must check for what == 10000 to recognise a connectivity change.
				message.what = 10000;
				handler.sendMessage(message);
			}
		}

	}

	public static Handler handler = null;
}

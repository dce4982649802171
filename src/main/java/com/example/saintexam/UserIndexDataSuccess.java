/*
 * Runnable posted to the activity's handler after the user info call returns. It re-sends the
 * result there as a what code 1 message.
 */
package com.example.saintexam;

import android.os.Message;

final class UserIndexDataSuccess implements Runnable
{

	UserIndexDataSuccess(
		 UserIndexDataLoader loader,
		Object result)
	{
		this.loader = loader;
		this.result = result;
	}

	@Override
	public void run()
	{
		Message msg = loader.activity.handler.obtainMessage();
		msg.what = 1;
		msg.obj = result;
		loader.activity.handler.sendMessage(msg);
	}

	final UserIndexDataLoader loader;
	 private final Object result;

	

	
}

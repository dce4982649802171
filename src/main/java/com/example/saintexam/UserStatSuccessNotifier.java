/*
 * Runnable posted to the StatisticalActivity handler after the UserStat call returns. It re-sends
 * the reply there as a what code 1 message.
 */
package com.example.saintexam;

import android.os.Message;

final class UserStatSuccessNotifier implements Runnable {
	UserStatSuccessNotifier(
		UserStatFetcher loader,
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

	final UserStatFetcher loader;
	 private final Object result;

	
	
	 
}

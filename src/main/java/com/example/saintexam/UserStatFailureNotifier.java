/*
 * Runnable that reports a failed UserStat call by sending a what code 2 message to the
 * StatisticalActivity handler.
 */
package com.example.saintexam;

import android.os.Message;

final class UserStatFailureNotifier implements Runnable {
	UserStatFailureNotifier(
		 UserStatFetcher loader)
		{
				this.loader = loader;
		}

	@Override
	public void run()
		{
		 Message msg = loader.activity.handler.obtainMessage();
				msg.what = 2;
				loader.activity.handler.sendMessage(msg);
		}

	final UserStatFetcher loader;

	
	
	 
}

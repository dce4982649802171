/*
 * Runnable that reports a failure to the task's activity by sending a message with what code 2 to
 * that activity's handler.
 */
package com.example.saintexam;

import android.os.Message;

final class FailureMessageSender implements Runnable {
	FailureMessageSender(
		ChooseToBuyPayTask task)
		{
				this.owner = task;
		}

	@Override
	public void run()
		{
		 Message msg = owner.activity.handler.obtainMessage();
				msg.what = 2;
				owner.activity.handler.sendMessage(msg);
		}

	final ChooseToBuyPayTask owner;

	
	
	 
}

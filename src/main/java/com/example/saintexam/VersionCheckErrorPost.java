/*
 * Reports a failed VersionCheckTask to SetingActivity's handler as what 2 without an obj, the
 * shared failure toast.
 */
package com.example.saintexam;

import android.os.Message;

final class VersionCheckErrorPost implements Runnable
{

	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 2;
        task.activity.handler.sendMessage(m);
	}
	
	final VersionCheckTask task;
	VersionCheckErrorPost(VersionCheckTask task){
		super();
		this.task=task;
	}
		
}

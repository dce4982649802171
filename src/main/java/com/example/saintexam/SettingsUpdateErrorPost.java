/*
 * Reports a failed SettingsUpdateTask to SetingActivity's handler as what 2 with no obj, which
 * SetingHandler shows as the failure toast.
 */
package com.example.saintexam;

import android.os.Message;

final class SettingsUpdateErrorPost implements Runnable
{

	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 2;
        task.activity.handler.sendMessage(m);
	}
	
	final SettingsUpdateTask task;
	SettingsUpdateErrorPost(SettingsUpdateTask task){
		super();
		this.task=task;
	}
		
}

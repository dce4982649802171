/*
 * Delivers the SettingsUpdateTask version answer to SetingActivity's handler as what 3, which
 * SetingHandler reads as the version-check branch.
 */
package com.example.saintexam;

import android.os.Message;

final class SettingsUpdateSuccessPost implements Runnable
{

	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 3;
        m.obj = result;
        task.activity.handler.sendMessage(m);
    }
	
	final SettingsUpdateTask task;
	private final Object result;
	
	SettingsUpdateSuccessPost(SettingsUpdateTask task,Object result){
		super();
		this.task=task;
		this.result=result;
	}
		
}

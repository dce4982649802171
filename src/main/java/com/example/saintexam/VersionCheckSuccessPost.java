/*
 * Delivers the VersionCheckTask answer to SetingActivity's handler as what 1, which SetingHandler
 * passes to showSubjectList unless it is a marker.
 */
package com.example.saintexam;

import android.os.Message;

final class VersionCheckSuccessPost implements Runnable
{

	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 1;
        m.obj = result;
        task.activity.handler.sendMessage(m);
    }
	
	final VersionCheckTask task;
	private final Object result;
	
	VersionCheckSuccessPost(VersionCheckTask task,Object result){
		super();
		this.task=task;
		this.result=result;
	}

}

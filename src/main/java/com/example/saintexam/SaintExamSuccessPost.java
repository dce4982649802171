/*
 * Delivers a SaintExamLoadTask version result to the activity's handler as a what 3 message, with
 * the raw result, possibly null, as obj.
 */
package com.example.saintexam;

import android.os.Message;

final class SaintExamSuccessPost implements Runnable
{
	public final void run()
	{
    	Message m = task.activity.handler.obtainMessage();
    	m.what = 3;
    	m.obj = result;
    	task.activity.handler.sendMessage(m);
	}
	
	private final Object result;
	final SaintExamLoadTask task;
	
	SaintExamSuccessPost(SaintExamLoadTask task,Object result){
		super();
		this.task=task;
		this.result=result;
	}
}

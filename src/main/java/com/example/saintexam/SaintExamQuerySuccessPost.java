/*
 * Delivers a SaintExamQueryTask login result to the activity's handler as a what 0 message. The
 * raw service result is set as obj, even when it is null.
 */
package com.example.saintexam;

import android.os.Message;

final class SaintExamQuerySuccessPost implements Runnable
{
    public final void run()
    {
    	Message m = task.activity.handler.obtainMessage();
    	m.what = 0;
    	m.obj = result;
    	task.activity.handler.sendMessage(m);
    }
	final SaintExamQueryTask task;
	private final Object result;
	SaintExamQuerySuccessPost(SaintExamQueryTask task,Object result){
		super();
		this.task=task;
		this.result=result;
	}
}

/*
 * Delivers a SubjectSearchTask result to the activity's handler as what 1.
 * SelectSubjectForSelHandler then replaces the list rows unless the result is a marker.
 */
package com.example.saintexam;

import android.os.Message;

final class SubjectSearchSuccessPost implements Runnable
{

	public final void run()
	{
		Message m = task.activity.handler.obtainMessage();
        m.what = 1;
        m.obj = result;
        task.activity.handler.sendMessage(m);
    }
	
	final SubjectSearchTask task;
	private final Object result;
	SubjectSearchSuccessPost(SubjectSearchTask task,Object result){
		super();
		this.task=task;
		this.result=result;
	}
}

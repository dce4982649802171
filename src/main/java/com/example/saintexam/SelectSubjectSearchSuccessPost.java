package com.example.saintexam;

import android.os.Message;

/**
 * Delivers a SelectSubjectSearchTask answer to the activity's handler as what 3.
 * SelectSubjectHandler either confirms an unmatched subject or opens it.
 */
final class SelectSubjectSearchSuccessPost implements Runnable
{

	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 3;
        m.obj = result;
        task.activity.handler.sendMessage(m);
    }
	
	final SelectSubjectSearchTask task;
	private final Object result;
	
	SelectSubjectSearchSuccessPost(SelectSubjectSearchTask task,Object result){
		super();
		this.task=task;
		this.result=result;
	}

}

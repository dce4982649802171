/*
 * Reports a failed SubjectSearchTask to the activity's handler as what 2 with no obj, the
 * network-failure toast case.
 */
package com.example.saintexam;

import android.os.Message;

final class SubjectSearchErrorPost implements Runnable
{

	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 2;
        task.activity.handler.sendMessage(m);
	}
	
	final SubjectSearchTask task;
	SubjectSearchErrorPost(SubjectSearchTask task){
		super();
		this.task=task;
	}

}

/*
 * Reports a failed SelectSubjectSearchTask to the activity's handler as what 2 without an obj, the
 * same failure code used by the list load.
 */
package com.example.saintexam;

import android.os.Message;

final class SelectSubjectSearchErrorPost implements Runnable
{

	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 2;
        task.activity.handler.sendMessage(m);
    }
	final SelectSubjectSearchTask task;
	SelectSubjectSearchErrorPost(SelectSubjectSearchTask task){
		super();
		this.task=task;
	}
}

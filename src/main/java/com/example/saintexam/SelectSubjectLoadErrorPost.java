/*
 * Reports a failed SelectSubjectLoadTask to the activity's handler as what 2 with no obj, the code
 * SelectSubjectHandler shows as a failure toast.
 */
package com.example.saintexam;

import android.os.Message;

final class SelectSubjectLoadErrorPost implements Runnable
{
	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 2;
        task.activity.handler.sendMessage(m);
    }
	final SelectSubjectLoadTask task;
	SelectSubjectLoadErrorPost(SelectSubjectLoadTask task){
		super();
		this.task=task;
	}
}

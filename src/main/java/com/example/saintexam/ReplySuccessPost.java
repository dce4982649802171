/*
 * Carries a result from a ChooseToBuyPayTask back to its activity: when run, it takes a pooled
 * message from that activity's handler, sets what to 1 and obj to the result, and sends it.
 */
package com.example.saintexam;

import android.os.Message;

final class ReplySuccessPost implements Runnable
{

	public final void run()
	{
        Message m = task.activity.handler.obtainMessage();
        m.what = 1;
        m.obj = result;
        task.activity.handler.sendMessage(m);
    }
	
	final ChooseToBuyPayTask task;
	private final Object result;
	
	ReplySuccessPost(ChooseToBuyPayTask task,Object result){
		super();
		this.task=task;
		this.result=result;
	}

}

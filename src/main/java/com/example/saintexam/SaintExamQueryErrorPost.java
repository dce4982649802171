/*
 * Reports a failed SaintExamQueryTask as a what 1 message with no obj. In this login flow 1 means
 * failure, while success uses 0.
 */
package com.example.saintexam;

import android.os.Message;

final class SaintExamQueryErrorPost implements Runnable{

	final SaintExamQueryTask task;
	SaintExamQueryErrorPost(SaintExamQueryTask task){
		super();
		this.task=task;
	}
	
    public void run() 
    {
        Message m = task.activity.handler.obtainMessage();
        m.what = 1;
        task.activity.handler.sendMessage(m);
    }        
}

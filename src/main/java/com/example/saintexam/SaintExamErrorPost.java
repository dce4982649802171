/*
 * Reports a failed SaintExamLoadTask by sending the activity's handler a what 2 message without an
 * obj, so the case for 2 must not read obj.
 */
package com.example.saintexam;

import android.os.Message;

final class SaintExamErrorPost implements Runnable
{
	 public final void run()
	 {
       	Message m = task.activity.handler.obtainMessage();
       	m.what = 2;
       	task.activity.handler.sendMessage(m);
	 }
	 
	 final SaintExamLoadTask task;
	 SaintExamErrorPost(SaintExamLoadTask task){
		 super();
		 this.task=task;
	 }
 
}

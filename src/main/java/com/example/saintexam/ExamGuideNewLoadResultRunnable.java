/*
 * Resends DataLoadTask's rows as message code 0, the case in which GuideHandler stores them as the
 * current list and fills the screen.
 */
package com.example.saintexam;

import android.os.Message;

//处理返回结果
final class ExamGuideNewLoadResultRunnable implements Runnable {
	//调用外部类
	final  DataLoadTask task;
	ExamGuideNewLoadResultRunnable(DataLoadTask task) {
		this.task=task;
	}
	
	@Override
	public final void run() {
		Message msg = task.activity.handler.obtainMessage();
		msg.what = 0;
		msg.obj = task.items;
		
		task.activity.handler.sendMessage(msg);
		
	}

}

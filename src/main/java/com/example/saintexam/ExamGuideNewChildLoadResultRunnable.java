/*
 * Runs on the handler's thread and resends ChildLoadTask's rows as message code 1, the case in
 * which GuideHandler picks the next screen.
 */
package com.example.saintexam;

import android.os.Message;

/**
 * 获取子目录数量
 */
final class ExamGuideNewChildLoadResultRunnable implements Runnable {
	//调用外部类
	final  ChildLoadTask task;
	ExamGuideNewChildLoadResultRunnable(ChildLoadTask task) {
		this.task=task;
	}
	
	@Override
	public final void run() {
		Message msg = task.activity.handler.obtainMessage();
		msg.what = 1;
		msg.obj = task.items;
		
		task.activity.handler.sendMessage(msg);
	}

}

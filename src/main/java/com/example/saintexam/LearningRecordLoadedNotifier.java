/*
 * Sends the service reply to the learning-record handler as message 1, where it is shown as
 * records unless it matches one of the marker strings.
 */
package com.example.saintexam;

import android.os.Message;

final class LearningRecordLoadedNotifier implements Runnable {
	final LearningRecordLoadTask loadTask;
	private final Object result;

	LearningRecordLoadedNotifier(LearningRecordLoadTask task, Object result) {
		super();
		loadTask = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message msg = loadTask.activity.handler.obtainMessage();
		msg.what = 1;
		msg.obj = result;
		loadTask.activity.handler.sendMessage(msg);
	}
}

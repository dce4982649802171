/*
 * Sends the service reply for the chosen key to the learning-record handler as message 5, together
 * with the reply object.
 */
package com.example.saintexam;

import android.os.Message;

final class LearningRecordSavedNotifier implements Runnable {
	final LearningRecordSaveTask saveTask;
	private final Object result;

	LearningRecordSavedNotifier(LearningRecordSaveTask task, Object result) {
		super();
		saveTask = task;
		this.result = result;
	}

	@Override
	public final void run() {
		Message msg = saveTask.activity.handler.obtainMessage();
		msg.what = 5;
		msg.obj = result;
		saveTask.activity.handler.sendMessage(msg);
	}
}

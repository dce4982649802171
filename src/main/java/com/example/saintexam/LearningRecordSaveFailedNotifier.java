/*
 * Sends an empty message whose what is 6 to the learning-record handler, which shows a data-error
 * toast.
 */
package com.example.saintexam;

import android.os.Message;

final class LearningRecordSaveFailedNotifier implements Runnable {
	final LearningRecordSaveTask saveTask;

	LearningRecordSaveFailedNotifier(LearningRecordSaveTask task) {
		super();
		saveTask = task;
	}

	@Override
	public final void run() {
		Message msg = saveTask.activity.handler.obtainMessage();
		msg.what = 6;
		saveTask.activity.handler.sendMessage(msg);
	}
}

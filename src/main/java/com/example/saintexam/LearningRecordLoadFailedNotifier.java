/*
 * Sends an empty message whose what is 2 to the learning-record handler, which shows a data-error
 * toast.
 */
package com.example.saintexam;

import android.os.Message;

final class LearningRecordLoadFailedNotifier implements Runnable {
	final LearningRecordLoadTask loadTask;

	LearningRecordLoadFailedNotifier(LearningRecordLoadTask task) {
		super();
		loadTask = task;
	}

	@Override
	public final void run() {
		Message msg = loadTask.activity.handler.obtainMessage();
		msg.what = 2;
		loadTask.activity.handler.sendMessage(msg);
	}
}

/*
 * Sends message 0 to the index handler after the image archive has loaded, which triggers
 * rendering of the HTML.
 */
package com.example.saintexam;

import android.os.Message;

final class IndexImageDoneNotifier implements Runnable {

	final IndexImageZipTask zipTask;

	IndexImageDoneNotifier(IndexImageZipTask task) {
		super();
		zipTask = task;
	}

	@Override
	public final void run() {
		Message msg = zipTask.activity.handler.obtainMessage();
		msg.what = 0;
		zipTask.activity.handler.sendMessage(msg);
	}
}

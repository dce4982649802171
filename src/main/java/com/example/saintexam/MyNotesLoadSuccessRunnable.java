/*
 * Runs from the activity handler's queue after a notes fetch returns, and forwards the fetched
 * object as message what=3 in obj to the same handler.
 */
package com.example.saintexam;

import android.os.Message;

final class MyNotesLoadSuccessRunnable implements Runnable {
	private final Object response;
	final MyNotesLoadRunnable loadRunnable;

	MyNotesLoadSuccessRunnable(MyNotesLoadRunnable r, Object p) {
		this.loadRunnable = r;
		this.response = p;
	}

	@Override
	public final void run() {
		Message msg = loadRunnable.activity.handler.obtainMessage();
		msg.what = 3;// 笔记加载成功
		msg.obj = response;
		loadRunnable.activity.handler.sendMessage(msg);
	}
}

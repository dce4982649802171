/*
 * Sends an empty message what=4 to the notes activity's handler; MyNotesLoadRunnable posts it when
 * fetching notes throws.
 */
package com.example.saintexam;

import android.os.Message;

final class MyNotesLoadFailureRunnable implements Runnable {
	final MyNotesLoadRunnable loadRunnable;

	MyNotesLoadFailureRunnable(MyNotesLoadRunnable r) {
		this.loadRunnable = r;
	}

	@Override
	public final void run() {
		Message msg = loadRunnable.activity.handler.obtainMessage();
		msg.what = 4;// 笔记加载失败
		loadRunnable.activity.handler.sendMessage(msg);
	}
}

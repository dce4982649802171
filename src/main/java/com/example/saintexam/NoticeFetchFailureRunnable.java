/*
 * Sends an empty message what=2 to NoticeActivity's handler; NoticeFetchRunnable posts it when the
 * GetNotice call throws.
 */
package com.example.saintexam;

import android.os.Message;

final class NoticeFetchFailureRunnable implements Runnable {
	final NoticeFetchRunnable fetchRunnable;

	NoticeFetchFailureRunnable(NoticeFetchRunnable r) {
		this.fetchRunnable = r;
	}

	@Override
	public final void run() {
		Message localMessage = this.fetchRunnable.activity.handler
				.obtainMessage();
		localMessage.what = 2;
		this.fetchRunnable.activity.handler.sendMessage(localMessage);
	}
}

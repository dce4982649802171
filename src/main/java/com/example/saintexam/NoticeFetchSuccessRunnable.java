/*
 * Carries the GetNotice reply and, when run from the handler's queue, forwards it to the same
 * handler as message what=1 with the reply in obj.
 */
package com.example.saintexam;

import android.os.Message;

final class NoticeFetchSuccessRunnable implements Runnable {
	private final Object response;
	final NoticeFetchRunnable fetchRunnable;

	NoticeFetchSuccessRunnable(NoticeFetchRunnable r, Object p) {
		this.fetchRunnable = r;
		this.response = p;
	}

	@Override
	public final void run() {
		Message localMessage = this.fetchRunnable.activity.handler
				.obtainMessage();
		localMessage.what = 1;
		localMessage.obj = response;
		this.fetchRunnable.activity.handler.sendMessage(localMessage);
	}
}

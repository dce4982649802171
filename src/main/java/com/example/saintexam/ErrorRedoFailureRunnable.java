/*
 * Tells the wrong-answer list screen that loading failed by sending message code 2, which
 * ErrorRedoListHandler answers with a data-error toast.
 */
package com.example.saintexam;

import android.os.Message;

//失败
final class ErrorRedoFailureRunnable implements Runnable {
	final ErrorRedoLoadTask owner;
	ErrorRedoFailureRunnable(ErrorRedoLoadTask owner) {
		this.owner=owner;
	}
	@Override
	public final void run() {
		Message msg = owner.activity.handler.obtainMessage();
		msg.what = 2;
		owner.activity.handler.sendMessage(msg);
	}

}

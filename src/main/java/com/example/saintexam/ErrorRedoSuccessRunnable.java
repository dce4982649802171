/*
 * Forwards the service reply to the wrong-answer screen's handler as message code 1, where it is
 * checked for status strings or loaded as questions.
 */
package com.example.saintexam;

import android.os.Message;

//成功
final class ErrorRedoSuccessRunnable implements Runnable {
	//调用外部类
	final ErrorRedoLoadTask owner;
	private final Object result;
	
	ErrorRedoSuccessRunnable(ErrorRedoLoadTask owner, Object result) {
		this.owner=owner;
		this.result=result;
	}
	
	@Override
	public final void run() {
		Message msg = owner.activity.handler.obtainMessage();
		msg.what = 1;
		msg.obj = result;
		owner.activity.handler.sendMessage(msg);
	}

}

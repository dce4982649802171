/*
 * Holds the UserPay2 reply and, when run from the handler's queue, forwards it to the same handler
 * as message what=1 with the reply in obj.
 */
package com.example.saintexam;

import android.os.Message;

final class OnlinePaymentSuccessRunnable implements Runnable {
	private final Object response;
	final OnlinePaymentRequestRunnable requestRunnable;

	OnlinePaymentSuccessRunnable(OnlinePaymentRequestRunnable r, Object p) {
		this.requestRunnable = r;
		this.response = p;
	}

	@Override
	public final void run() {
		Message msg = this.requestRunnable.activity.handler.obtainMessage();
		msg.what = 1;
		msg.obj = response;
		this.requestRunnable.activity.handler.sendMessage(msg);
	}
}

/*
 * Sends an empty message what=2 to OnlinePaymentActivity's handler; OnlinePaymentRequestRunnable
 * posts it when the UserPay2 call throws.
 */
package com.example.saintexam;

import android.os.Message;

final class OnlinePaymentFailureRunnable implements Runnable {
	final OnlinePaymentRequestRunnable requestRunnable;

	OnlinePaymentFailureRunnable(OnlinePaymentRequestRunnable r) {
		this.requestRunnable = r;
	}

	@Override
	public final void run() {
		Message msg = this.requestRunnable.activity.handler.obtainMessage();
		msg.what = 2;
		this.requestRunnable.activity.handler.sendMessage(msg);
	}
}

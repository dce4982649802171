/*
 * Runs an AliPay payment on its own thread. pay blocks with the given order string, then the
 * result string goes to the activity's handler as a message with what 1.
 */
package com.example.saintexam;

import android.os.Message;
import android.util.Log;

import com.alipay.android.app.sdk.AliPay;

final class AliPayThread extends Thread
	{
		final ChooseToBuy1Activity activity;
		private final String orderInfo;
		
		AliPayThread(ChooseToBuy1Activity activity, String orderInfo)
		{
			this.activity = activity;
			this.orderInfo = orderInfo;
		}

		public void run()
		{
			AliPay alipay = new AliPay(activity.activity, activity.handler);

			// pay blocks until the payment flow returns, which is why this call runs on a separate
			// thread.
			String result = alipay.pay(orderInfo);
			Log.i("", "result = " + result);
			Message msg = new Message();
			msg.what = 1;
			msg.obj = result;
			activity.handler.sendMessage(msg);
		}
	}

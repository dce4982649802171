/*
 * Sends one UserPay2 SOAP request built from the user id, the current mkId, the value from
 * QuestionTypes.getJqmValue() and the code given to the constructor. It posts
 * OnlinePaymentSuccessRunnable with the reply to OnlinePaymentActivity's handler, or
 * OnlinePaymentFailureRunnable if anything throws. The exception is then rethrown.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class OnlinePaymentRequestRunnable implements Runnable {
	final OnlinePaymentActivity activity;
	/**
	 * The code passed in is sent unchanged as the SN parameter.
	 */
	private final String jym;

	OnlinePaymentRequestRunnable(OnlinePaymentActivity a, String jymnum) {
		this.activity = a;
		this.jym = jymnum;
	}

	@Override
	public final void run() {
		try {
			HashMap params = new HashMap();
			params.put("UserID", new StringBuilder(String.valueOf(UserPrefs
					.getUserId())).toString());
			params.put("Mid", AppConfig.getMkId());
			params.put("EQtype", QuestionTypes.getJqmValue());
			params.put("SN", jym);
			Object response = WebServiceClient.invokeSoapIfConnected("", "UserPay2",
					params,
					"http://203.0.113.10/webservice/WebService.dll/soap/ISOAPWebServices",activity.context);
			// Any returned object, including the no-connection value, counts as success here;
			// OnlinePaymentHandler tells the cases apart.
			this.activity.handler.post(new OnlinePaymentSuccessRunnable(this,
					response));
			return;
		} catch (Exception localException) {
			this.activity.handler.post(new OnlinePaymentFailureRunnable(this));
			throw new RuntimeException(localException);
		}
	}
}

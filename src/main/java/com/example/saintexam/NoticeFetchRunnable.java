/*
 * Calls the GetNotice SOAP operation with the user id as a string under UserID and the mkId under
 * MID. It posts NoticeFetchSuccessRunnable with the reply, or NoticeFetchFailureRunnable on any
 * exception, to the activity's handler.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class NoticeFetchRunnable implements Runnable {
	final NoticeActivity activity;

	NoticeFetchRunnable(NoticeActivity a) {
		this.activity = a;
	}

	@Override
	public final void run() {
		try {
			HashMap params = new HashMap();
			params.put("UserID", new StringBuilder(
					String.valueOf(UserPrefs.getUserId())).toString());
			params.put("MID", AppConfig.getMkId());
			// NoticeHandler treats a result equal to WebServiceClient.noConnectResult as no
			// connection, not as notice text.
			Object response = WebServiceClient.invokeSoapIfConnected("", "GetNotice",
					params,
					"http://203.0.113.10/webservice/WebService.dll/soap/ISOAPWebServices",activity.context);
			this.activity.handler.post(new NoticeFetchSuccessRunnable(this, response));
			return;
		} catch (Exception e) {
			// Posted before the rethrow so the handler always receives what=2 on failure.
			this.activity.handler.post(new NoticeFetchFailureRunnable(this));
			throw new RuntimeException(e);
		}
	}

}

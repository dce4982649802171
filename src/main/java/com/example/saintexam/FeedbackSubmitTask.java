/*
 * Sends the feedback text, together with the user id and the question identifiers, to the
 * PostProposal SOAP operation and posts the reply back to the activity's handler.
 */
package com.example.saintexam;

import android.content.Context;

import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class FeedbackSubmitTask implements Runnable {
	final FeedbackActivity activity;
	private final String content;

	FeedbackSubmitTask(FeedbackActivity activity, String content) {
		super();
		this.activity = activity;
		this.content = content;
	}

	@Override
	public final void run() {
		try {
			Context context = this.activity.context;
			String userId = new StringBuilder(String.valueOf(
					UserPrefs.getUserId())).toString();
			String mid = this.activity.mkId;
			String sid = this.activity.questionType;
			String tid = this.activity.questionTitle;
			// The map keys are the operation's parameter names. The user id is converted to a
			// string, and the activity's mkId, questionType and questionTitle fill Mid, Sid and
			// Tid.
			HashMap hashmap = new HashMap();
			hashmap.put("UserID", userId);
			hashmap.put("Mid", mid);
			hashmap.put("Sid", sid);
			hashmap.put("Tid", tid);
			hashmap.put("content", content);
			Object response = WebServiceClient
					.invokeSoapIfConnected(
							"urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
							"PostProposal", hashmap,
							"http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
							context);
			// Whatever reply comes back reaches FeedbackHandler as message 3 through
			// FeedbackSuccessNotifier, and FeedbackHandler sorts the outcomes there.
			this.activity.handler
					.post(new FeedbackSuccessNotifier(this, response));
		} catch (Exception exception) {
			// The failure notifier is queued before the exception is rethrown, so the UI still
			// receives message 4 even though this thread ends with a RuntimeException.
			this.activity.handler.post(new FeedbackFailureNotifier(this));
			throw new RuntimeException(exception);
		}
	}
}

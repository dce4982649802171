/*
 * Requests the user's records from the SOAP service for AppConfig's mk id, with the three
 * remaining arguments set to "0", and posts the reply as message 1.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class LearningRecordLoadTask implements Runnable {
	final LearningRecordActivity activity;

	LearningRecordLoadTask(LearningRecordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			Object object = SoapService.getRedoWrongAlt(activity.context,
					(new StringBuilder(String.valueOf(UserPrefs.getUserId())))
							.toString(), AppConfig.getMkId(), "0", "0", "0");
			activity.handler.post(new LearningRecordLoadedNotifier(this, object));
		} catch (Exception exception) {
			// Message 2 is queued before the exception is rethrown, so the handler still reports
			// the error while this thread ends.
			activity.handler.post(new LearningRecordLoadFailedNotifier(this));
			throw new RuntimeException(exception);
		}
	}
}

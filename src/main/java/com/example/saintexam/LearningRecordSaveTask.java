/*
 * Makes the same service call as LearningRecordLoadTask but passes the chosen key as the fourth
 * argument, and posts the reply as message 5 so the handler splits it and passes it to
 * QuestionLoader.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class LearningRecordSaveTask implements Runnable {
	final LearningRecordActivity activity;
	private final String key;

	LearningRecordSaveTask(LearningRecordActivity activity, String key) {
		super();
		this.activity = activity;
		this.key = key;
	}

	@Override
	public final void run() {
		try {
			Object object = SoapService.getRedoWrongAlt(this.activity.context,
					new StringBuilder(String.valueOf(UserPrefs.getUserId()))
							.toString(), AppConfig.getMkId(), this.key, "0",
					"0");
			this.activity.handler
					.post(new LearningRecordSavedNotifier(this, object));
		} catch (Exception exception) {
			// Message 6 is queued before the exception is rethrown, so the handler still shows an
			// error while this thread ends.
			this.activity.handler.post(new LearningRecordSaveFailedNotifier(this));
			throw new RuntimeException(exception);
		}
	}
}

/*
 * Fetches the current user's notes for the current mkId through SoapService.getNotes. It then
 * posts either MyNotesLoadSuccessRunnable with the result or MyNotesLoadFailureRunnable to the
 * activity's handler.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class MyNotesLoadRunnable implements Runnable {
	final MyNotesActivity activity;

	// 加载数据的线程
	MyNotesLoadRunnable(MyNotesActivity a) {
		this.activity = a;
	}

	@Override
	public final void run() {
		try {
			Object result = SoapService.getNotes(activity.context,
					UserPrefs.getUserId() + "", AppConfig.getMkId(),
					"", "");
			activity.handler.post(new MyNotesLoadSuccessRunnable(this, result));
		} catch (Exception e) {
			// The failure is posted before the exception is rethrown, so the handler still gets
			// message what=4.
			activity.handler.post(new MyNotesLoadFailureRunnable(this));
			throw new RuntimeException(e);
		}
	}

}

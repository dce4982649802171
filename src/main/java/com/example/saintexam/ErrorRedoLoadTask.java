/*
 * Background job that asks SoapService for the current user's wrong answers in this exam and posts
 * the reply, or a failure, back to the screen's handler.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

/**
 * 加载错题
 */
final class ErrorRedoLoadTask implements Runnable {
	//调用外部类
	final ErrorRedoListActivity activity;
	ErrorRedoLoadTask(ErrorRedoListActivity activity) {
		this.activity=activity;
	}
	
	@Override
	public final void run() {
		Object result = null;
		try {
			result = SoapService.getRedoWrong(activity.context,
					UserPrefs.getUserId()+"",AppConfig.getMkId(), activity.examId, "0", "0");
			activity.handler.post(new ErrorRedoSuccessRunnable(this, result));
		} catch (Exception e) {
			// The failure runnable is posted before the exception is rethrown, so the screen still
			// receives code 2.
			activity.handler.post(new ErrorRedoFailureRunnable(this));
			throw new RuntimeException(e);
		}
		
	}

}

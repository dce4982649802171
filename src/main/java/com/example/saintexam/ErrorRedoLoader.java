/*
 * Background task that fetches redo data through SoapService.getRedoWrong, passing the user id as
 * text, the module id from AppConfig and three "0" arguments. It then posts
 * ErrorRedoSuccessNotifier with the reply, or ErrorRedoFailureNotifier on an exception, to the
 * activity's handler.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class ErrorRedoLoader implements Runnable {
    final ErrorRedoActivity activity;

    ErrorRedoLoader(ErrorRedoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Object result = SoapService.getRedoWrong(activity.context, UserPrefs.getUserId() + "", AppConfig.getMkId(), "0", "0", "0");
            activity.handler.post(new ErrorRedoSuccessNotifier(this, result));
        } catch (Exception e) {
            activity.handler.post(new ErrorRedoFailureNotifier(this));
            // The failure notifier is posted first, so the UI is told of the error before the
            // wrapped exception propagates out of run.
            throw new RuntimeException(e);
        }
    }
}

/*
 * Calls the userLogin web service off the main thread with the activity's tel, the given content
 * and QuestionTypes.getJqmValue(). It posts a success poster with the reply or, on any exception,
 * a failure poster to the activity handler.
 */
package com.example.saintexam;

import com.example.app.exam.QuestionTypes;
import com.example.loader.SoapService;

final class LoginRequestTask implements Runnable {
        final LoginActivity activity;
        private final String content;

        LoginRequestTask(LoginActivity activity, String content) {
        	this.activity = activity;
        	this.content = content;
        }

        @Override
		public void run() {
        	try {
				Object result = SoapService.userLogin(activity.tel, content, "", QuestionTypes.getJqmValue());
				activity.handler.post(new LoginSuccessPoster(this, result));
			} catch (Exception e) {
				activity.handler.post(new LoginFailurePoster(this));
				// Rethrowing after the post ends this thread with an uncaught RuntimeException.
				throw new RuntimeException(e);
			}
        }
    }

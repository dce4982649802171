/*
 * Delivers the login reply in obj as what 0 with arg1 10, so the handler can tell it apart from
 * the arg1 11 failure.
 */
package com.example.saintexam;

final class LoginSuccessPoster implements Runnable {
        final LoginRequestTask task;
        private final Object response;

        LoginSuccessPoster(LoginRequestTask task, Object response) {
        	this.task = task;
        	this.response = response;
        }

        @Override
		public void run() {
            task.activity.handler.obtainMessage(0, 10, 0, response).sendToTarget();
        }
    }

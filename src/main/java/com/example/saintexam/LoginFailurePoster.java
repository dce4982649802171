/*
 * Sends what 0 with arg1 11 to the login activity's handler, the failure counterpart of arg1 10.
 */
package com.example.saintexam;

final class LoginFailurePoster implements Runnable {
        final LoginRequestTask task;
        
        LoginFailurePoster(LoginRequestTask task) {
        	this.task = task;
        }

        @Override
		public void run() {
        	task.activity.handler.obtainMessage(0, 11, 0).sendToTarget();
        }
    }

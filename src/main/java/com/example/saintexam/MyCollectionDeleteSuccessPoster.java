/*
 * Forwards the delete service reply to the list activity's handler as what 3, with the reply in
 * obj. MyCollectionListHandler's case 3 checks that reply for exactly _OK.
 */
package com.example.saintexam;

import android.os.Message;

final class MyCollectionDeleteSuccessPoster implements Runnable {
        final MyCollectionDeleteTask task;
		private final Object response;

		MyCollectionDeleteSuccessPoster(MyCollectionDeleteTask task, Object response) {
        	this.task = task;
        	this.response = response;
        }

        @Override
		public void run() {
        	Message msg = task.activity.handler.obtainMessage();
        	msg.what = 3;
        	msg.obj = response;
        	task.activity.handler.sendMessage(msg);
        }
    }

/*
 * Forwards the collection reply to the activity's handler as what 1 with the reply in obj.
 * MyCollectionHandler's case 1 turns it into the no-connection notice, a toast or a bindItems
 * call.
 */
package com.example.saintexam;

import android.os.Message;

final class MyCollectionSuccessPoster implements Runnable {
        final MyCollectionLoader task;
        private final Object response;

        MyCollectionSuccessPoster(MyCollectionLoader task, Object response) {
        	this.task = task;
        	this.response = response;
        }

        @Override
		public void run() {
        	Message msg = task.activity.handler.obtainMessage();
        	msg.what = 1;
        	msg.obj = response;
        	task.activity.handler.sendMessage(msg);
        }
    }

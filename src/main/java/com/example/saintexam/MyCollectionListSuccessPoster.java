/*
 * Sends the collection list reply to the activity's handler as what 1 with the reply in obj.
 * MyCollectionListHandler's case 1 calls toString on that obj, so it must be non-null.
 */
package com.example.saintexam;

import android.os.Message;

final class MyCollectionListSuccessPoster implements Runnable {
        final MyCollectionListLoader task;
        private final Object response;

        MyCollectionListSuccessPoster(MyCollectionListLoader task, Object response) {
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

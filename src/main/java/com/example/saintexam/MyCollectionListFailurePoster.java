/*
 * Sends a bare what-2 message, with no obj, to the list activity's handler.
 * MyCollectionListHandler answers what 2 by cancelling any loading dialog and toasting.
 */
package com.example.saintexam;

import android.os.Message;

final class MyCollectionListFailurePoster implements Runnable {
        final MyCollectionListLoader task;
        
        MyCollectionListFailurePoster(MyCollectionListLoader task) {
        	this.task = task;
        }

        @Override
		public void run() {
        	Message msg = task.activity.handler.obtainMessage();
        	msg.what = 2;
        	task.activity.handler.sendMessage(msg);
        }
    }

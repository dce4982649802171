/*
 * Runnable that sends a bare what-4 message, with no obj, to the list activity's handler. This
 * keeps it distinct from what 3, which carries a successful delete reply.
 */
package com.example.saintexam;

import android.os.Message;

final class MyCollectionDeleteFailurePoster implements Runnable {
        final MyCollectionDeleteTask task;
        
        MyCollectionDeleteFailurePoster(MyCollectionDeleteTask task) {
        	this.task = task;
        }

        @Override
		public void run() {
        	Message msg = task.activity.handler.obtainMessage();
        	msg.what = 4;
        	task.activity.handler.sendMessage(msg);
        }
    }

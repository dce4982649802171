/*
 * Sends a bare what-2 message, with no obj, to the collection screen's handler.
 * MyCollectionHandler's case 2 answers that code with a toast.
 */
package com.example.saintexam;

import android.os.Message;

final class MyCollectionFailurePoster implements Runnable {
        final MyCollectionLoader task;
        
        MyCollectionFailurePoster(MyCollectionLoader task) {
        	this.task = task;
        }

        @Override
		public void run() {
        	Message msg = task.activity.handler.obtainMessage();
        	msg.what = 2;
        	task.activity.handler.sendMessage(msg);
        }
    }

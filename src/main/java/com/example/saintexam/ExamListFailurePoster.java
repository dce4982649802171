/*
 * Runnable that sends a bare message with what 2 and no obj to the handler of the loader's
 * activity.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamListFailurePoster implements Runnable {
        final ExamListLoader loader;
        
        ExamListFailurePoster(ExamListLoader loader) {
        	this.loader = loader;
        }

        @Override
		public void run() {
        	Message msg = loader.activity.handler.obtainMessage();
        	msg.what = 2;
        	loader.activity.handler.sendMessage(msg);
        }
    }

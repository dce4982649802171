/*
 * Runnable that forwards a loaded list to the activity's handler as a what-1 message whose obj is
 * the list.
 */
package com.example.saintexam;

import android.os.Message;

import java.util.List;

final class ExamListSuccessPoster implements Runnable {
        final ExamListLoader loader;
        private final List examList;

        ExamListSuccessPoster(ExamListLoader loader, List examList) {
        	this.loader = loader;
        	this.examList = examList;
        }
        
        @Override
		public void run() {
        	// obtainMessage takes a pooled Message already targeted at this handler, so
        	// sendMessage delivers it back to the same handler.
        	Message msg = loader.activity.handler.obtainMessage();
        	msg.what = 1;
        	msg.obj = examList;
        	loader.activity.handler.sendMessage(msg);
        }
    }

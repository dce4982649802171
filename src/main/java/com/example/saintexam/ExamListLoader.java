/*
 * Reads the leaf knowledge list from the local database off the main thread. It posts back either
 * a success poster carrying the list or, on any exception, a failure poster.
 */
package com.example.saintexam;

import com.example.db.DbHelper;

import java.util.List;

final class ExamListLoader implements Runnable {
        final MockExaminationActivity activity;
        
        ExamListLoader(MockExaminationActivity activity) {
        	this.activity = activity;
        }

        @Override
		public void run() {
        	try {
        		DbHelper db = new DbHelper(activity.context);
				List result = db.getLeafKnowledge();
				activity.handler.post(new ExamListSuccessPoster(this, result));
			} catch (Exception e) {
				activity.handler.post(new ExamListFailurePoster(this));
				// The failure poster is posted first, then the exception is rethrown, so the
				// thread running this loader ends with an uncaught RuntimeException.
				throw new RuntimeException(e);
			}
        }
    }

/*
 * Fetches the user's whole collection off the main thread. It calls getCollection with the user
 * id, the mk id and empty strings in the remaining arguments, then posts a success poster with the
 * reply or, on any exception, a failure poster before rethrowing.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class MyCollectionLoader implements Runnable {
        final MyCollectionActivity activity;

        MyCollectionLoader(MyCollectionActivity activity) {
			this.activity = activity;
		}

		public void run() {
            try
            {
            	Object result = SoapService.getCollection(activity.context, UserPrefs.getUserId() + "", AppConfig.getMkId(), "", "", "");
            	activity.handler.post(new MyCollectionSuccessPoster(this, result));
            	
            }
            catch(Exception e)
            {
            	activity.handler.post(new MyCollectionFailurePoster(this));
            	throw new RuntimeException(e);
            }
        }
    }

/*
 * Fetches the questions collected under activity.itemId off the main thread by calling
 * getCollection with the user id and mk id. It posts the reply in a success poster, or a failure
 * poster if the call throws.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class MyCollectionListLoader implements Runnable {
        final MyCollectionListActivity activity;

        MyCollectionListLoader(MyCollectionListActivity activity) {
			this.activity = activity;
		}

		public void run() {
            try
            {
            	// Unlike MyCollectionLoader, which passes an empty string in this slot, this call
            	// narrows the request to activity.itemId.
            	Object result = SoapService.getCollection(activity.context, UserPrefs.getUserId() + "", AppConfig.getMkId(), activity.itemId, "", "");
            	activity.handler.post(new MyCollectionListSuccessPoster(this, result));
            	
            	
            }
            catch(Exception e)
            {
            	activity.handler.post(new MyCollectionListFailurePoster(this));
            	// Rethrowing after the post ends the worker thread with an uncaught
            	// RuntimeException.
            	throw new RuntimeException(e);
            }
        }
    }

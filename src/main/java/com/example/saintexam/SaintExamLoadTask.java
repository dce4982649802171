/*
 * Fetches the software version for the current user through SoapService and hands the outcome to
 * the activity's handler. On success it posts SaintExamSuccessPost, which sends what 3 with the
 * result. On any exception it posts SaintExamErrorPost, which sends what 2. Each post then sends a
 * second message to that same handler.
 */
package com.example.saintexam;

import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class SaintExamLoadTask implements Runnable
{
	public final void run()
	{
		try 
		{
			Object result=SoapService.getSoftVersion(activity.context, UserPrefs.getUserId()+"", "", "");
	    	activity.handler.post(new SaintExamSuccessPost(this,result));
	    	return;
			
		} catch (Exception e) 
		{
	    	activity.handler.post(new SaintExamErrorPost(this));
			// The error is posted first and then rethrown wrapped, so the exception still leaves
			// run on the thread that called it.
			throw new RuntimeException(e);
		}	
	}
	
	final SaintExamActivity activity;
	SaintExamLoadTask(SaintExamActivity activity){
		super();
		this.activity=activity;
	}    
}

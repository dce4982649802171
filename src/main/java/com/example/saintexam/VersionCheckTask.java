/*
 * Fetches the current user's pay record through SoapService.getPayRecord and reports it to
 * SetingActivity's handler. The answer goes as what 1, which feeds showSubjectList. Any exception
 * goes as what 2 and is then rethrown.
 */
package com.example.saintexam;

import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class VersionCheckTask implements Runnable
{

	public final void run()
    {
        try {
        	Object str=SoapService.getPayRecord(activity.context, UserPrefs.getUserId()+"");
        	activity.handler.post(new VersionCheckSuccessPost(this,str));
        	return;
			
		} catch (Exception e) {
        	activity.handler.post(new VersionCheckErrorPost(this));
			throw new RuntimeException(e);
		}		
       
    }
	
	final SetingActivity activity;
	
	VersionCheckTask(SetingActivity activity){
		super();
		this.activity=activity;
	}
		
}

/*
 * Fetches the software version for the current user through SoapService.getSoftVersion and reports
 * to SetingActivity's handler. The answer goes as what 3, and any exception as what 2. After the
 * error post the exception is rethrown wrapped, so it still ends run.
 */
package com.example.saintexam;

import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class SettingsUpdateTask implements Runnable
{

	public final void run()
    {
        try {
        	Object result=SoapService.getSoftVersion(activity.context, UserPrefs.getUserId()+"", "", "");
        	activity.handler.post(new SettingsUpdateSuccessPost(this,result));
        	return;
			
		} catch (Exception e) {
        	activity.handler.post(new SettingsUpdateErrorPost(this));
			throw new RuntimeException(e);
		}	
       
    }
	
	final SetingActivity activity;
	SettingsUpdateTask(SetingActivity activity){
		super();
		this.activity=activity;
	}	
}

/*
 * Logs the user in through SoapService.userLogin, passing the stored user and password, an empty
 * third argument and QuestionTypes.getJqmValue(). It reports to the activity's handler: success
 * goes as what 0 with the result, and any exception goes as what 1.
 */
package com.example.saintexam;

import com.example.app.exam.QuestionTypes;
import com.example.loader.SoapService;

final class SaintExamQueryTask implements Runnable
{

	public final void run(){
		try {	
	    	Object result = SoapService.userLogin(user, password, "", QuestionTypes.getJqmValue());
	    	activity.handler.post(new SaintExamQuerySuccessPost(this,result));
	    	return;
			
		} catch (Exception e) {
	    	activity.handler.post(new SaintExamQueryErrorPost(this));
			// The exception is rethrown after the error post, so it still escapes run.
			throw new RuntimeException(e);
		}	
}
	
	final SaintExamActivity activity;
	private final String user;
    private final String password;
	SaintExamQueryTask(SaintExamActivity activity,String user,String password){
		super();
		this.activity=activity;
		this.user=user;
		this.password=password;
	}    
}

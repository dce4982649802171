/*
 * Makes the same getExamList call as SelectSubjectLoadTask, but reports success as what 3. The
 * handler therefore treats the answer as a lookup for one subject rather than a list to display.
 * Failures are posted as what 2 before the exception is rethrown.
 */
package com.example.saintexam;

import com.example.loader.SoapService;

final class SelectSubjectSearchTask implements Runnable
{

	public final void run()
    {
        try {
        	Object json = SoapService.getExamList(activity.context,keyword);
        	activity.handler.post(new SelectSubjectSearchSuccessPost(this,json));
        	return;
			
		} catch (Exception e) {
        	activity.handler.post(new SelectSubjectSearchErrorPost(this));
			throw new RuntimeException(e);
		}
        
    }
	
	final SelectSubjectActivity activity;
	private final String keyword;
	SelectSubjectSearchTask(SelectSubjectActivity activity,String keyword){
		super();
		this.activity=activity;
		this.keyword=keyword;
	}
		
}

/*
 * Fetches the exam list for keyword through SoapService.getExamList and reports to the
 * SelectSubjectActivity handler. The result goes as what 1, which builds the rows. Any exception
 * goes as what 2 and is then rethrown.
 */
package com.example.saintexam;

import com.example.loader.SoapService;

final class SelectSubjectLoadTask implements Runnable
{
	public final void run()
    {
        try {
        	Object json = SoapService.getExamList(activity.context,keyword);
        	activity.handler.post(new SelectSubjectLoadSuccessPost(this,json));
        	return;
			
		} catch (Exception e) {
        	activity.handler.post(new SelectSubjectLoadErrorPost(this));
			throw new RuntimeException(e);
		}
         		
    }
	
	private final String keyword;
	final SelectSubjectActivity activity;
	SelectSubjectLoadTask(SelectSubjectActivity activity,String keyword){
		super();
		this.activity=activity;
		this.keyword=keyword;
	}
		
}

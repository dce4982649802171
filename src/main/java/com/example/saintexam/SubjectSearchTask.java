/*
 * Searches the exam list by calling the RearchExamList SOAP operation through
 * WebServiceClient.invokeSoapIfConnected, with the keyword under the RearchStr parameter. It
 * reports to SelectSubjectForSelActivity's handler: the answer goes as what 1, and any exception
 * as what 2. After the error post the exception is rethrown, so it still leaves run.
 */
package com.example.saintexam;

import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class SubjectSearchTask implements Runnable
{
	
	public final void run()
    {
        try {
        	HashMap map=new HashMap();
        	// The key and the operation name are passed to WebServiceClient unchanged.
        	map.put("RearchStr", keyword);
        	Object json = WebServiceClient.invokeSoapIfConnected("",
					"RearchExamList",
					map,
					"http://203.0.113.10/webservice/WebService.dll/soap/IWebServices", activity.context);
        	activity.handler.post(new SubjectSearchSuccessPost(this,json));
        	return;		
		} catch (Exception e) {
        	activity.handler.post(new SubjectSearchErrorPost(this));
			throw new RuntimeException(e);
		}	
    }
	
	
	final SelectSubjectForSelActivity activity;
	private final String keyword;
	
	SubjectSearchTask(SelectSubjectForSelActivity activity,String keyword){
		super();
		this.activity=activity;
		this.keyword=keyword;
	}
	
}

package com.example.saintexam;

import com.example.app.exam.QuestionTypes;
import com.example.loader.SoapService;

final class SaintExamQueryTask implements Runnable
{

	public final void run(){
		try {	
	    	Object str;
	    	str = SoapService.userLogin(keyword, code, "", QuestionTypes.getJqmValue());
	    	activity.handler.post(new SaintExamQuerySuccessPost(this,str));
	    	return;
			
		} catch (Exception e) {
	    	activity.handler.post(new SaintExamQueryErrorPost(this));
			throw new RuntimeException(e);
		}	
}
	
	final SaintExamActivity activity;
	private final String keyword;
    private final String code;
	SaintExamQueryTask(SaintExamActivity activity,String keyword,String code){
		super();
		this.activity=activity;
		this.keyword=keyword;
		this.code=code;
	}    
}

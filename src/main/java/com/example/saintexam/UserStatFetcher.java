/*
 * Runnable that calls the UserStat SOAP operation for the stored user id and AppConfig.getMkId(),
 * then posts the reply or a failure notice to the StatisticalActivity handler.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class UserStatFetcher implements Runnable {
	UserStatFetcher(
		 StatisticalActivity activity)
		{
				this.activity = activity;
		}

	private static  StatisticalActivity getActivity(
		UserStatFetcher loader)
		{
				return loader.activity;
		}

	@Override
	public void run()
		{
				try
				{
					 // The anonymous HashMap fills the UserID and Mid request parameters in its
					 // initializer block. The user id is sent in decimal string form.
					 Object result = WebServiceClient.invokeSoapIfConnected("","UserStat", new HashMap() {
							{
									put("UserID", (new StringBuilder(String.valueOf(UserPrefs.getUserId()))).toString());
									put("Mid", AppConfig.getMkId());
							}
					}, "http://203.0.113.1/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices", activity.context);
						activity.handler.post(new UserStatSuccessNotifier(this, result));
				}
				catch(Exception ex)
				{
					
						// The failure runnable is queued before the rethrow, so the screen still
						// receives code 2 even though this run ends with the exception.
						activity.handler.post(new UserStatFailureNotifier(this));
						 throw new RuntimeException(ex);
				}
				return;
				
				
		}

	final  StatisticalActivity activity;

	
	
	 

	
	

}

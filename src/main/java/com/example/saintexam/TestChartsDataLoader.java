/*
 * Runnable that fetches rank data from the SOAP service for AppConfig.getMkId() and posts either a
 * success or a failure runnable to the activity's handler.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.loader.SoapService;

final class TestChartsDataLoader implements Runnable{
	TestChartsDataLoader(
		 TestChartsActivity activity)
		{
				this.activity = activity;
		}

	private static TestChartsActivity getActivity(
		TestChartsDataLoader loader)
		{
				return loader.activity;
		}

	@Override
	public void run()
		{
				try
				{
					Object result = SoapService.getRank(activity.context, AppConfig.getMkId(), "");
					activity.handler.post(new TestChartsDataSuccess(this, result));
				}
				catch(Exception ex)
				{
					// The failure notice is posted before rethrowing, so the screen still gets
					// code 2 even though this run then ends with the exception.
					activity.handler.post(new TestChartsDataFailure(this));
					throw new RuntimeException(ex);
				}
		}

	final  TestChartsActivity activity;

	
	
	 
}

/*
 * Runnable that asks the SOAP service for rank data for AppConfig.getMkId() and posts either a
 * success or a failure runnable to the TestChartsSCActivity handler.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.loader.SoapService;

final class TestChartsSCDataLoader implements Runnable{
	TestChartsSCDataLoader(
		 TestChartsSCActivity activity)
		{
				this.activity = activity;
		}

	private static TestChartsSCActivity getActivity(
		TestChartsSCDataLoader loader)
		{
				return loader.activity;
		}

	@Override
	public void run()
		{
				try
				{
					Object result = SoapService.getRank(activity.context, AppConfig.getMkId(), "");
					activity.handler.post(new TestChartsSCDataSuccess(this, result));
				}
				catch(Exception ex)
				{
					// The failure runnable is posted before the exception is rethrown, so the
					// activity still receives code 2 even though this run then fails.
					activity.handler.post(new TestChartsSCDataFailure(this));
					throw new RuntimeException(ex);
				}               
		}

	final TestChartsSCActivity activity;

	
	
	 
}

/*
 * Runnable that tells the loader's TestChartsSCActivity about a failed rank request by sending a
 * what code 2 message to its handler.
 */
package com.example.saintexam;

import android.os.Message;

final class TestChartsSCDataFailure implements Runnable {
	TestChartsSCDataFailure(
		 TestChartsSCDataLoader loader)
		{
				this.loader = loader;
		}

	@Override
	public void run()
		{
		Message msg = loader.activity.handler.obtainMessage();
				msg.what = 2;
				loader.activity.handler.sendMessage(msg);
		}

	final  TestChartsSCDataLoader loader;

	
	
	 
}

/*
 * Holds a TestZFBWebActivity and queues a ZfbScriptTask on its web view, so the script call runs
 * on the UI thread.
 */
package com.example.saintexam;

final class ZfbScriptRunner {
	ZfbScriptRunner(
		 TestZFBWebActivity activity)
		{
				this.activity = activity;
		}

	private static TestZFBWebActivity getActivity(
		ZfbScriptRunner runner)
		{
				return runner.activity;
		}

	private void postZfbScript()
		{
				activity.webView.post(new ZfbScriptTask(this));
		}

	final  TestZFBWebActivity activity;

	
	
	 
}

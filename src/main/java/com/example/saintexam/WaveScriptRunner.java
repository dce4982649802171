/*
 * Holds a ShowWebPageActivity and queues a WaveScriptTask on its web view, so the script call runs
 * on the UI thread.
 */
package com.example.saintexam;

final class WaveScriptRunner {
    final  ShowWebPageActivity activity;

	
	WaveScriptRunner(
		 ShowWebPageActivity activity)
		{
				this.activity = activity;
		}

	private static ShowWebPageActivity getActivity(
		WaveScriptRunner runner)
		{
				return runner.activity;
		}

	private void postWaveScript()
		{
				 activity.webView.post(new WaveScriptTask(this));
		}

}

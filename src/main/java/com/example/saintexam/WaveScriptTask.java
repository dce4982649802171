/*
 * Runnable that calls the page's wave() JavaScript function by loading a javascript: URL into the
 * activity's web view.
 */
package com.example.saintexam;

final class WaveScriptTask implements Runnable {
	
	
	WaveScriptTask(
		WaveScriptRunner runner)
		{
				this.owner = runner;
		}

	@Override
	public void run()
		{
				owner.activity.webView.loadUrl((new StringBuilder()).append((new StringBuilder()).append("javascript:").append("wave").append("()").toString()).toString());
		}

	final WaveScriptRunner owner;

	
	
	 
}

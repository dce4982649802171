/*
 * Runnable that calls the page's aaa() JavaScript function by loading a javascript: URL into the
 * activity's web view.
 */
package com.example.saintexam;

final class ZfbScriptTask implements Runnable {
	ZfbScriptTask(
		ZfbScriptRunner runner)
		{
				this.owner = runner;
		}

	@Override
	public void run()
		{
			owner.activity.webView.loadUrl((new StringBuilder()).append((new StringBuilder()).append("javascript:").append("aaa").append("()").toString()).toString());
				return;
		}

	final ZfbScriptRunner owner;

	
	
	 
}

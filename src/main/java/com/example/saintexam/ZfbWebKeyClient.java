/*
 * WebView client for TestZFBWebActivity that leaves key events to the default WebViewClient
 * behaviour by deferring to the superclass.
 */
package com.example.saintexam;

import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ZfbWebKeyClient extends WebViewClient {
	ZfbWebKeyClient(
		 TestZFBWebActivity activity)
		{
				this.activity = activity;
		}

	@Override
	public boolean shouldOverrideKeyEvent(
		WebView view,
		KeyEvent event)
		{
	
				return super.shouldOverrideKeyEvent(view, event);
		}

	final TestZFBWebActivity activity;

	
	
	 
}

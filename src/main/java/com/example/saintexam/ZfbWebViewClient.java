/*
 * Keeps every link in TestZFBWebActivity's WebView by loading it there and returning true.
 */
package com.example.saintexam;

import android.util.Log;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ZfbWebViewClient extends WebViewClient {
	ZfbWebViewClient(
		TestZFBWebActivity activity)
		{
				this.activity = activity;
		}

	@Override
	public boolean shouldOverrideUrlLoading(
		WebView view,
		String url)
		{
				view.loadUrl(url);
			
				// Logs each URL taken over this way at info level.
				Log.i((new StringBuilder()).append("\u8df3\u8f6c").append("shouldOverrideUrlLoading").toString(), (new StringBuilder()).append("").append(url).toString());
				return true;
		}

	final TestZFBWebActivity activity;

	
	
	 
}

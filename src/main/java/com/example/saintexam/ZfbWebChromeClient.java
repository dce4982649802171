/*
 * Chrome client for TestZFBWebActivity that only writes each page-load progress value, from 0 to
 * 100, to the info log.
 */
package com.example.saintexam;

import android.util.Log;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

final class ZfbWebChromeClient extends WebChromeClient {

	ZfbWebChromeClient(
		 TestZFBWebActivity activity)
		{
				this.activity = activity;
		}

	@Override
	public void onProgressChanged(
		WebView view,
		int newProgress)
		{
				Log.i("", (new StringBuilder()).append("").append(newProgress).toString());
		}

	final TestZFBWebActivity activity;

	
	
	 
}

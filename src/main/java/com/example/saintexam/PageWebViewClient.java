/*
 * Keeps link navigation inside the same WebView: each requested URL is loaded there, and returning
 * true stops the system from handling it.
 */
package com.example.saintexam;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class PageWebViewClient extends WebViewClient {
	//调用外部类
	final ExamGuideNewShowActivity activity;
	PageWebViewClient(ExamGuideNewShowActivity activity) {
		this.activity=activity;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}

}

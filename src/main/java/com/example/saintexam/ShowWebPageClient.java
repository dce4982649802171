/*
 * Keeps link navigation inside the same WebView: the clicked URL is loaded here and true is
 * returned to mark it handled.
 */
package com.example.saintexam;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ShowWebPageClient extends WebViewClient {
    ShowWebPageClient(ShowWebPageActivity activity) {
        this.activity = activity;
    }

    final ShowWebPageActivity activity;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;

    }

}

/*
 * Keeps link navigation inside the examination information activity's WebView.
 */
package com.example.saintexam;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class ExaminationInfoWebViewClient extends WebViewClient {
    final ExaminationInformationActivity activity;

    ExaminationInfoWebViewClient(ExaminationInformationActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Loading the URL here and returning true makes this WebView handle the navigation itself
        // instead of handing it to another app.
        webView.loadUrl(url);
        return true;
    }
}

/*
 * Hosts a WebView that opens a fixed remote page on creation, with wide-viewport, overview,
 * JavaScript and zoom settings enabled. It also installs a page client, a progress client and a
 * JavaScript bridge. The back key steps through the WebView's history before leaving the activity.
 * Two helpers load either the same remote page or a small inline HTML table.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalreza.frameworks.bases.BaseActivity;

public class ShowWebPageActivity extends BaseActivity {

	WebView webView;
	final String mimeType = "text/html";
	final String encoding = "utf-8";
    /**
     * 加载首页
     */
    private void loadHomePage() {
        // Loads the same page that onCreate opens; a failure is only printed.
        try {
        	webView.loadUrl("http://www.shop.example/chooseBuy.aspx");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
	
    private void loadSampleData() {
        try {
            String pageStyle = "<style>font{font-size:45px;"
                    + "line-height:60px}"

                    + "body{padding:5px;width:100%;font-size:45px;color:white;"
                    + "line-height:60px;"


                    + "min-width:300px;font-weight:normal;border:red 2px solid}"

                    + "a{color:white}"

                    + "img{width:100%;min-width:300px;border:green 0px solid}"

                    + "div{width:100%;border:blue 3px solid;margin:5px;min-width:300px}"

                    + "p{width:100%;min-width:300px;border:white 1px solid;padding:5px;height:auto}"

                    + "</style>";
            String data = pageStyle.replace("<div", "<p").replace("</div>", "</p>");
            data = " <table style=\"width:100%;\"><tr><td>11</td><td>22</td><td>44</td></tr><tr><td>1111</td><td>222</td><td>5</td></tr><tr><td>\u98d2\u6c93</td><td>\u8303\u5fb7\u8428</td><td>66</td></tr></table>";
            // With a null encoding the string is loaded as plain content, not base64, and its
            // charset is named in the MIME type string instead.
            webView.loadData(data, "text/html; charset=UTF-8", null);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
	 * 加载页面
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_web_page);
		webView = (WebView)findViewById(R.id.wv);
        // The settings are applied before loadUrl, so the first page already uses them.
        WebSettings webSettings = webView.getSettings();
        //自适应屏幕大小
        webSettings.setUseWideViewPort(true);
        //按概览模式显示页面
        webSettings.setLoadWithOverviewMode(true);
        //启用JS
        webSettings.setJavaScriptEnabled(true);
        //启用缩放
        webSettings.setSupportZoom(true);
        //启用内置缩放控件
        webSettings.setBuiltInZoomControls(true);
        webView.setWebViewClient(new ShowWebPageClient(this));
        // Pages can reach the WaveScriptRunner object from JavaScript under the name demo. This
        // depends on JavaScript being enabled above.
        webView.addJavascriptInterface(new WaveScriptRunner(this), "demo");
        webView.setWebChromeClient(new WebProgressLogger(this));
        // Load exceptions are only printed, and the activity stays open either way.
        try {
            webView.loadUrl("http://www.shop.example/chooseBuy.aspx");

        } catch (Exception e) {
            e.printStackTrace();
        }

	}

	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_show_web_page, menu);
		return false;
	}

	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView history while there is any. Otherwise the default
        // handling runs, which normally finishes the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else
            return super.onKeyDown(keyCode, event);
    }
}

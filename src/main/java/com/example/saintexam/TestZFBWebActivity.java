/*
 * Screen that hosts a WebView for the purchase page. It widens the viewport, enables JavaScript
 * and zoom, and attaches the page clients and a script bridge before loading the page. The back
 * key walks the page history first.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.jalreza.frameworks.bases.BaseActivity;

public class TestZFBWebActivity extends BaseActivity {

	//声明一个webView
	WebView webView;
	final String mimeType="text/html";
	final String encoding="utf-8";
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test_zfbweb);
		//实例化
		webView=(WebView) findViewById(R.id.wv);
		WebSettings webSettings=webView.getSettings();
		//适应屏幕
		webSettings.setUseWideViewPort(true);
		// Together with the wide viewport, this zooms out so the whole page width fits the screen.
		webSettings.setLoadWithOverviewMode(true);
		//支持js
		webSettings.setJavaScriptEnabled(true);
		//设置可在缩放
		webSettings.setBuiltInZoomControls(true);
		
		//设置web视图客户端
		webView.setWebViewClient(new ZfbWebViewClient(this));
		
		//设置webkey视图客户端
		webView.setWebViewClient(new ZfbWebKeyClient(this));
		
		//注册js接口
		webView.addJavascriptInterface(new ZfbScriptRunner(this), "demo");
		
		//web视图客户端
		webView.setWebChromeClient(new ZfbWebChromeClient(this));

		//网址请求
		loadBuyPage();
		
	}
	
	//网址请求(充值)
	private void loadBuyPage(){
		try {
			webView.loadUrl("https://www.exam-shop.example/chooseBuy.aspx");
		} catch (Exception e) {
			// Any exception here is only printed, and the screen stays open.
			e.printStackTrace();
		}
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_test_zfbweb, menu);
		// Returning false keeps the options menu from being shown even though it was inflated.
		return false;
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Check if the key event was the Back button and if there's history
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        //如果点击返回按钮的时候web没有网页
        return super.onKeyDown(keyCode, event);
    }

}

/*
 * Shows a web page in a WebView. onCreate reads the "id" extra, treats it as the URL and loads it
 * with JavaScript, zoom and wide-viewport overview enabled. The back key steps back through the
 * page history before leaving the screen.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;

import java.util.List;

public class ExaminationInformationActivity extends BaseActivity {

	final String mimeType = "text/html";
	final String encoding = "utf-8";

	WebView webView;
	private String url = "";
	TextView titleView;
	private TextView subtitleView;
	private List items;
	private String extraText = "";

	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_examination_information);

		webView = (WebView) findViewById(R.id.wv);
		titleView = (TextView) findViewById(R.id.topTitle);
		subtitleView = (TextView) findViewById(R.id.top1);

		WebSettings settings = webView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);

		settings.setJavaScriptEnabled(true);
		settings.setSupportZoom(true);
		// 设置显示缩放按钮
		settings.setBuiltInZoomControls(true);

		Bundle ext = this.getIntent().getExtras();
		// The "id" extra holds the address that loadUrl opens as given.
		url = ext.getString("id");

		// 设置Web视图
		webView.setWebViewClient(new ExaminationInfoWebViewClient(this));
		// Page scripts reach ExaminationInfoWaveHelper through the global name "demo".
		webView.addJavascriptInterface(new ExaminationInfoWaveHelper(this), "demo");

		webView.setWebChromeClient(new ExaminationInfoChromeClient(this));
		loadUrl();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_examination_information, menu);
		// Returning false keeps the inflated menu hidden.
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 这里重写返回键
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private void loadUrl() {
		// Any exception from loadUrl is only printed.
		try {
			webView.loadUrl(url);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}

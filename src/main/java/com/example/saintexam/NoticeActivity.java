/*
 * Shows notices as stacked rows. onCreate submits a NoticeFetchRunnable to a five-thread pool, and
 * showNotices splits the fetched string on '|' and adds one NoticeView per record to the
 * container.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class NoticeActivity extends BaseActivity {
	LinearLayout container;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	private void loadNotices() {
		executor.submit(new NoticeFetchRunnable(this));
	}

	final Handler handler = new NoticeHandler(this);

	/**
	 * This only appends views, so calling it again adds the notices a second time.
	 */
	void showNotices(String data) {
		ArrayList items = HtmlUtils.splitToList( data,"|");
		if (items.size() > 0) {
			for(int i=0;i<items.size();i++){
				NoticeView nv=new NoticeView(this.context,null);
				// Each record is passed unsplit, and NoticeView parses its '&' fields.
				nv.setNotice(items.get(i).toString());
				container.addView(nv);
			}
		}
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_notice);
		container=(LinearLayout) findViewById(R.id.divLL);
		executor.submit(new NoticeFetchRunnable(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_notice, menu);
		return false;
	}
}

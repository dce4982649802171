/*
 * Lists recharge records. onCreate submits a RechargeRecordFetchTask to a five-thread pool, and
 * addRecords turns a '|'-separated result string into one RechargeRecordView per entry in the
 * container. The pool is shut down in onDestroy.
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

public class RechargeRecordActivity extends BaseActivity {

	private ExecutorService executor = Executors.newFixedThreadPool(5);
	LinearLayout container;
	final Handler handler = new RechargeRecordHandler(this);

	private void loadRecords() {
		this.executor.submit(new RechargeRecordFetchTask(this));
	}

	/**
	 * Adds child views to container, so it has to run on the main thread; an empty split result
	 * adds nothing.
	 */
	void addRecords(String result) {
		ArrayList recordsArrayList = HtmlUtils.splitToList(result, "|");
		if (recordsArrayList.size() > 0) {
			for (int i = 0; i < recordsArrayList.size(); i++) {
				RechargeRecordView recordView = new RechargeRecordView(this.context, null);
				recordView.bind(recordsArrayList.get(i).toString());
				container.addView(recordView);
			}
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_recharge_record);
		this.container = ((LinearLayout) findViewById(R.id.divLL));
		this.executor.submit(new RechargeRecordFetchTask(this));

	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.activity_recharge_record, menu);
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// shutdown refuses new tasks but lets a fetch that is already running finish.
		executor.shutdown();
	}
}

/*
 * Loads the price list on a worker thread; when the handler hands the reply to showResult, one
 * button is added per price, and tapping one starts the confirmation screen for a result, passing
 * that button's duration and amount.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在线购买: lists the prices of the current module (GetPriceList, "时长&金额|..."); a price opens
 * ChooseToBuy1Activity.
 */
public class ChooseToBuyActivity extends BaseActivity implements View.OnClickListener {
	LinearLayout container;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler = new PriceListHandler(this);

	void showResult(String result) {
		// A reply "1年&100|半年&60|" loses its trailing separator and gives two items; each splits on
		// & into duration and amount, so "1年&100" makes the button "1年 100元". An item needs at
		// least two fields.
		ArrayList<String> items = HtmlUtils.splitToList(result, "|");
		for (int i = 0; i < items.size(); i++) {
			ArrayList<String> fields = HtmlUtils.splitToList(items.get(i), "&");
			Button button = new Button(context);
			button.setText(fields.get(0) + " " + fields.get(1) + "元");
			// The field list travels on the button as its tag, which is how onClick learns which
			// price was chosen.
			button.setTag(fields);
			button.setOnClickListener(this);
			container.addView(button);
		}
	}

	@Override
	public void onClick(View view) {
		ArrayList<String> fields = (ArrayList<String>) view.getTag();
		Bundle bundle = new Bundle();
		bundle.putString("shichang", fields.get(0));
		bundle.putString("jine", fields.get(1));
		application.getActivityStack();
		// The confirmation screen is started with request code 1.
		ActivityStack.startActivityForResult(activity, ChooseToBuy1Activity.class, bundle, 1);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_to_buy);
		// The container is looked up before the loader is submitted, since showResult adds its
		// buttons to it.
		container = (LinearLayout) findViewById(R.id.divLL);
		executor.submit(new PriceListLoader(this));
	}
}

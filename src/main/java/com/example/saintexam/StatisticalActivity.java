/*
 * Shows per-subject statistics. onCreate submits UserStatFetcher to a background pool, and
 * addStatisticViews turns a "|"-separated result into one StatisticalView per entry inside the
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

public class StatisticalActivity extends BaseActivity {

	/**
	 * 统计信息容器
	 */
	LinearLayout container;
	
	/**
	 * A five-thread pool; this activity submits a single task to it.
	 */
	private ExecutorService executor=Executors.newFixedThreadPool(5);
	
	private void loadStatistics()
	{
		executor.submit(new UserStatFetcher(this));
	}
	
	/**
	 * Package-private so other classes in the package can hand over the result. It adds views, so
	 * it must run on the main thread. An empty split adds nothing.
	 */
	void addStatisticViews(String result)
	{
        //把返回值按"|"拆分成列表
        ArrayList arrays_statistical = HtmlUtils.splitToList(result,"|");
        if (arrays_statistical.size() > 0) {
        for(int i=0;i<arrays_statistical.size();i++)
        {
        	StatisticalView statisticalView=new StatisticalView(context, null);
        	//绑定一行统计数据
        	statisticalView.bind(arrays_statistical.get(i).toString());
        	container.addView(statisticalView);
        }
        }
	}
	
	 final Handler handler = new StatisticalHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_statistical);
		//布局
		container = (LinearLayout)findViewById(R.id.lldata);
		//后台加载统计数据
		loadStatistics();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_statistical, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

}

/*
 * Lists groups of wrongly answered questions under three sort modes shown as tabs. Each tab click
 * stores its mode in sortMode, recolors the tabs and submits an ErrorRedoLoader, which gets the
 * activity, to a five-thread pool. showItems turns a record string into list rows, and separate
 * listener classes handle item clicks and long clicks. The pool is shut down when the activity is
 * destroyed.
 */
package com.example.saintexam;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.example.loader.ConfigCache;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ErrorRedoActivity extends BaseActivity {
	ListView listView;
	/**
	 * Holds the records from the last showItems call, in the same order as the list rows.
	 */
	ArrayList items;
	private TextView firstTab,secondTab,thirdTab;
	/**
	 * One of the three tab labels compared in updateTabColors; the initial value matches the first
	 * tab.
	 */
	private String sortMode="按科目显示";
	private ExecutorService executor = Executors.newFixedThreadPool(5);	
	final Handler handler = new ErrorRedoHandler(this);

	private void loadData(){
		executor.submit(new ErrorRedoLoader(this));
	}
	/**
	 * Records are separated by "|" and fields by "&"; field 0 is a key looked up in ConfigCache
	 * for the title and field 1 is the count. E.g. "a&3|b&5" gives two rows, the first titled with
	 * the value for "a" and reading "共3题 ". A record with fewer than two fields throws
	 * IndexOutOfBoundsException.
	 */
	void showItems(String records){
		ArrayList<Map<String,Object>> mData = new ArrayList<Map<String,Object>>();
		items =HtmlUtils.splitToList(records, "|");
		for (int i = 0; i < items.size(); i++) {
			ArrayList fields = HtmlUtils.splitToList(items.get(i).toString(), "&");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("ItemTitle", ConfigCache.getInstance().findValue(fields.get(0).toString()));
			map.put("ItemText", "共" + fields.get(1).toString() + "题 ");
			mData.add(map);
		}
		// The two key names map in order onto the ItemTitle and ItemText views of
		// my_collection_item.
		SimpleAdapter adapter = new SimpleAdapter(this, mData, R.layout.my_collection_item, new String[]{"ItemTitle","ItemText"}, new int[]{R.id.ItemTitle,R.id.ItemText});
		listView.setAdapter(adapter);
	}
	final void bindListeners(){
		listView.setOnItemClickListener(new ErrorRedoItemClickListener(this));
		
		listView.setOnItemLongClickListener(new ErrorRedoItemLongClickListener(this));
	}
	
	/**
	 * The selected tab gets blue text on white and the other two get white text on blue; a
	 * sortMode matching none of the three labels leaves the colors unchanged. onCreate does not
	 * call this, so the tabs keep their layout colors until one is clicked.
	 */
	private void updateTabColors(){
		if (sortMode.equals("按科目显示")) {
			firstTab.setTextColor(Color.parseColor("#2F76AE"));firstTab.setBackgroundColor(Color.parseColor("#ffffff"));
			secondTab.setTextColor(Color.parseColor("#ffffff"));secondTab.setBackgroundColor(Color.parseColor("#2F76AE"));
			thirdTab.setTextColor(Color.parseColor("#ffffff"));thirdTab.setBackgroundColor(Color.parseColor("#2F76AE"));
		} else if (sortMode.equals("遗忘曲线")) {
			firstTab.setTextColor(Color.parseColor("#ffffff"));firstTab.setBackgroundColor(Color.parseColor("#2F76AE"));
			secondTab.setTextColor(Color.parseColor("#2F76AE"));secondTab.setBackgroundColor(Color.parseColor("#ffffff"));
			thirdTab.setTextColor(Color.parseColor("#ffffff"));thirdTab.setBackgroundColor(Color.parseColor("#2F76AE"));
		} else if (sortMode.equals("出错频率")) {
			firstTab.setTextColor(Color.parseColor("#ffffff"));firstTab.setBackgroundColor(Color.parseColor("#2F76AE"));
			secondTab.setTextColor(Color.parseColor("#ffffff"));secondTab.setBackgroundColor(Color.parseColor("#2F76AE"));
			thirdTab.setTextColor(Color.parseColor("#2F76AE"));thirdTab.setBackgroundColor(Color.parseColor("#ffffff"));
		}
	}
	
	public void goto1(View v) {
		// sortMode is set before the loader is submitted, and the loader gets this activity.
		sortMode="按科目显示";
		updateTabColors();
		loadData();
	}

	public void goto2(View v) {
		sortMode="遗忘曲线";
		updateTabColors();
		loadData();
	}
	public void goto3(View v) {
		sortMode="出错频率";
		updateTabColors();
		loadData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_redo);
		listView = (ListView) findViewById(R.id.ListView01);
		firstTab=(TextView)findViewById(R.id.textView1);
		secondTab=(TextView)findViewById(R.id.textView2);
		thirdTab=(TextView)findViewById(R.id.textView3);
		// The load runs on the pool, so the listeners are bound right after it is submitted,
		// without waiting for rows.
		loadData();
		bindListeners();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_error_redo, menu);
		// Inflates the menu but returns false, so no options menu is shown.
		return false;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// shutdown lets loads already submitted run but refuses new ones.
		executor.shutdown();
	}
}

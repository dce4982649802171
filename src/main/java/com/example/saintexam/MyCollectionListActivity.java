/*
 * Lists the questions in the shared static QuestionTypes.sectionList, showing each stem with its
 * formatted options. onCreate stores the "id" extra in itemId, sends a what=5 message to the
 * handler, and then submits a MyCollectionListLoader. deleteItem submits a MyCollectionDeleteTask
 * for one question on the same pool.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyCollectionListActivity extends BaseActivity {
	ListView listView;
	/**
	 * This reads the static sectionList directly, so that list has to be filled before the call.
	 * Every element is cast to QuestionRecord.
	 */
	void showItems() {
		ArrayList data = new ArrayList();
		
		for (int i = 0; i < QuestionTypes.sectionList.size(); i++) {
			QuestionRecord qr=(QuestionRecord) QuestionTypes.sectionList.get(i);
			Map<String, Object> map = new HashMap<String, Object>();

			map.put("ItemTitle", qr.getQuestionStem());
			map.put("ItemText", HtmlUtils.formatOptions(qr));
			data.add(map);
		}
		// The stem goes to R.id.topTitle and the options text to R.id.topTitle1.
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, 
        		data,
        		R.layout.test_charts_view,
        		new String[] {"ItemTitle", "ItemText"},        		
        		new int[] {R.id.topTitle, R.id.topTitle1}
        );
		listView.setAdapter(simpleAdapter);
		listView.setOnItemClickListener(new MyCollectionListItemClickListener(this));
		listView.setOnItemLongClickListener(new MyCollectionListItemLongClickListener(this));
	}
	
	ProgressDialog loadingDialog;
	
	final Handler handler = new MyCollectionListHandler(this);
	void deleteItem(QuestionRecord question) {
		this.executor.submit(new MyCollectionDeleteTask(this,question));
	}
	

	String itemId="";
	
	 /**
	  * The pool is package-visible and shared by loading and deleting.
	  */
	 ExecutorService executor = Executors.newFixedThreadPool(5);
	final void loadData(){
		 executor.submit(new MyCollectionListLoader(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection_list);
		listView=(ListView) findViewById(R.id.ListView01);		
		Bundle b = this.getIntent().getExtras();
		// The launching intent must carry extras with an "id" string, because getExtras() is
		// dereferenced directly here.
		itemId= b.getString("id");
		Message m=handler.obtainMessage();
		// The what=5 message is queued before loadData submits the loader.
		m.what=5;
		handler.sendMessage(m);
		loadData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_my_collection_list, menu);
		return false;
	}

}

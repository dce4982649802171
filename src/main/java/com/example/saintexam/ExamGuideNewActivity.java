/*
 * Builds a list screen of guide entries. onCreate reads the "id" extra into guideId and submits
 * DataLoadTask to a five-thread pool. populateItems then turns dataList, whose elements are
 * themselves lists, into one PracticeListViewA per element inside dataContainer, all sharing
 * itemClickListener. loadChildren submits ChildLoadTask with a parent id to the same pool, and
 * onDestroy shuts the pool down.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ExamGuideNewActivity extends BaseActivity {

	LinearLayout dataContainer;
	List itemViews;
	PracticeListViewA currentItemView;
	List dataList;
	/**
	 * Shared by loadData and loadChildren; after onDestroy calls shutdown, further submits are
	 * rejected.
	 */
	ExecutorService executor = Executors.newFixedThreadPool(5);
	String guideId = "-1";
	String searchText = "";
	
	final Handler handler = new GuideHandler(this);
	View.OnClickListener itemClickListener=new ItemClickListener(this);
	
	/**
	 * Adds views to dataContainer without removing earlier ones, but replaces itemViews each time;
	 * an empty dataList adds nothing. It touches views, so it must run on the UI thread.
	 */
	void populateItems() {
		List data = dataList;
		itemViews = new ArrayList();
		if (data.size() > 0) {
			for (int i = 0; i < data.size(); i++) {
				currentItemView = new PracticeListViewA(context, null);
				// Each element of dataList must itself be a List, or this cast throws.
				currentItemView.bindItem((List) data.get(i));
				currentItemView.setOnClickListener(itemClickListener);
				dataContainer.addView(currentItemView);
				itemViews.add(currentItemView);
			}
		}
	}

	void loadChildren(final String pid) {
		
		executor.submit(new ChildLoadTask(this,pid));
	}

	private void loadData() {
		executor.submit(new DataLoadTask(this));
	}
	
	/**
	 * Collects the entries of QuestionTypes.questionList whose element at index 3 reads "-1" as a
	 * string.
	 */
	private static List getRootItems(){
		List rootItems=new ArrayList();
		for (int i = 0; i < QuestionTypes.questionList.size(); i++) {
			List item=(List) QuestionTypes.questionList.get(i);
			String pid=item.get(3).toString();
			if (pid.equals("-1")) {
				rootItems.add(item);
			}
		}
		return rootItems;
	}

	/**
	 * Returns true at the first entry whose index-3 element equals id, and false when none does or
	 * the list is empty.
	 */
	private static Boolean isParentPresent(String id){
		Boolean ret=false;
		for (int i = 0; i < QuestionTypes.questionList.size(); i++) {
			List item=(List) QuestionTypes.questionList.get(i);
			String pid=item.get(3).toString();
			if (pid.equals(id)) {
				ret=true;
				break;
			}
		}
		return ret;
			
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_guide_new);
		
		dataContainer=(LinearLayout)findViewById(R.id.lldata);

		Bundle ext = this.getIntent().getExtras();
		guideId = ext.getString("id");
		
		loadData();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_exam_guide_new, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		executor.shutdown();
	}
}

/*
 * First step of setting up a mock exam. onCreate shows a progress dialog and submits an
 * ExamListLoader on a five-thread pool. buildItemList turns rows into items, with column 0 as an
 * integer index and column 1 as text. It starts every item as checked, adds one
 * MockExaminationView per item and cancels the dialog. clcik1 toggles all checkboxes together.
 * clcik2 copies the checked rows into QuestionTypes.questionCache and opens
 * MockExamination1Activity.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MockExaminationActivity extends BaseActivity {
	private LinearLayout titlesLayout;
	private MockExaminationView itemView;
	List rows;
	ArrayList items;
    ProgressDialog loadingDialog;
	//定义按钮
	private Button selectAllButton,secondaryButton;
	/**
	 * Starts true to match the items, which are all created checked.
	 */
	private Boolean allChecked=true;
	//定义线程池
    private ExecutorService executor = Executors.newFixedThreadPool(5);	
	//定义Handler
	final Handler handler=new MockExaminationHandler(this);
	
	public void clcik1(View view){
		//根据当前按钮状态决定全选或者反选 
		allChecked=!allChecked;
		if(allChecked) 
			selectAllButton.setText("取消全选");
		else
			selectAllButton.setText("全选");
		//执行全选或反选操作
		for(int i=0;i<titlesLayout.getChildCount();i++){
			itemView=(MockExaminationView) titlesLayout.getChildAt(i);
			itemView.setChecked(allChecked);
			
		}
	}
	public void clcik2(View view){
		// A fresh list replaces the cache, so a previous selection is dropped.
		QuestionTypes.questionCache=new ArrayList();
		ArrayList entry;
		for(int i=0;i<titlesLayout.getChildCount();i++){
			itemView=(MockExaminationView) titlesLayout.getChildAt(i);
			if(itemView.isChecked()) {
				entry=new ArrayList();
				// Each entry is [index, text], and MockExamination1Activity reads index 0.
				entry.add(itemView.index);
				entry.add(itemView.text);
				QuestionTypes.questionCache.add(entry);
			}
		}
		Log.i("模拟考试章节",""+QuestionTypes.questionCache);	
		ActivityStack.startActivityAndMaybeFinish(activity, MockExamination1Activity.class, false);
	}
	
	private Boolean hasItemWithKey(String key){
		Boolean result=false;
		for(int i=0;i<rows.size();i++){
			// Compares column 3 of each row with the key and stops at the first match.
			if(((List)(rows.get(i))).get(3).toString().equals(key)){
				result=true;
				break;
			}
		}
		return result;
	}
	
	//加载模块记录，在线程中执行
	private void loadData(){
		ExamListLoader examListLoader=new ExamListLoader(this);
		executor.submit(examListLoader);
	}
	private void setAllChecked(Boolean ifChecked){
		for(int i=0;i<titlesLayout.getChildCount();i++){
			itemView=(MockExaminationView) titlesLayout.getChildAt(i);
			itemView.setChecked(ifChecked);
		}
	}
	void buildItemList(){
		ArrayList item;
		items=new ArrayList();
		for(int i=0;i<rows.size();i++){
			List row=(List)(rows.get(i));
			item=new ArrayList();
			item.add(row.get(0).toString());
			item.add(row.get(1).toString());
			// true makes every row start checked, in line with allChecked.
			item.add(true);
			items.add(item);			
		}
		
		//显示明细
		this.addItemViews();
		// The null check covers a call made when no dialog was created.
		if(loadingDialog!=null){
			loadingDialog.cancel();
		}
		
		
		
	}
	/**
	 * Adds views, so it must run on the main thread. Because it only appends, a second call
	 * doubles the rows.
	 */
	final void addItemViews(){
		ArrayList item;
		for(int i=0;i<items.size();i++){
			item=(ArrayList)items.get(i);
			itemView = new MockExaminationView(context,null);
			// Column 0 must be integer text, or parseInt throws NumberFormatException.
			itemView.setData(Integer.parseInt(item.get(0).toString()), item.get(1).toString(), Boolean.parseBoolean(item.get(2).toString()));
			titlesLayout.addView(itemView);
		}
	} 
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mock_examination);
		titlesLayout=(LinearLayout) findViewById(R.id.titlesAll);
		selectAllButton=(Button) findViewById(R.id.btn1);
		// Shown before the loader is submitted; buildItemList cancels it once the rows are
		// displayed.
		loadingDialog=ProgressDialog.show(context, "", "请稍候...", true, false);
		
		//调用线程池加载数据
		executor.submit(new ExamListLoader(this));

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_mock_examination, menu);
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Queued loaders still finish after destruction, but no new ones are accepted.
		executor.shutdown();
	}
}

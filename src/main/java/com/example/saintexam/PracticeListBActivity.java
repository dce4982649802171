/*
 * Lists the child chapters of one parent, which is passed in as the "id" extra of the starting
 * Intent. It keeps every QuestionTypes.questionList entry whose element 3 equals that id and adds
 * one PracticeListViewA per match to listContainer. All of this is done synchronously in onCreate,
 * and every row shares one click listener.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
* B级父节点
*/
public class PracticeListBActivity extends BaseActivity {

	/**
	 * 呈现章节列表的控件
	 */
	private LinearLayout listContainer;
	/**
	 * 进度窗口
	 */
	ProgressDialog progressDialog3;
	/**
	 * 任务执行器
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	/**
	 * 父ID
	 */
	private String parentId = "";
	/**
	 * 呈现文本
	 */
	private TextView titleView;
	/**
	 * 结果处理类
	 */
	final Handler handler = new PracticeListBHandler(this);
	/**
	 * 章节条目
	 */
	private PracticeListViewA itemView; 
	/**
	 * 当前子条目List
	 */
	private List items;
	
	
	
	/**
	 * One listener instance handles every row; it receives this activity as a constructor
	 * argument.
	 */
	private View.OnClickListener itemClickListener = new PracticeListBItemClickListener(this);
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_list_b);
		listContainer = (LinearLayout)this.findViewById(R.id.lldata);
		
		titleView = (TextView)this.findViewById(R.id.topTitle);
		titleView.setText(QuestionTypes.getPracticeMode());
		Intent intent = getIntent();
		Bundle extra = intent.getExtras();
		// The Intent must carry extras with an "id" string; with no extras at all, getString fails
		// on a null Bundle.
		parentId = extra.getString("id");
		List data  = new ArrayList();
		for (int i=0; i<QuestionTypes.questionList.size(); i++) {
			List item = (List)QuestionTypes.questionList.get(i);
			// Matching compares strings, so an id passed as "12" matches only a parent value whose
			// toString is exactly "12".
			if(item.get(3).toString().equals(parentId)) {
				data.add(item);
			}
		}
		items = new ArrayList();
		// When no entry has this parent, the container stays empty and no rows are added.
		if(data.size() > 0) {
			for (int i = 0;i<data.size(); i++) {
				itemView = new PracticeListViewA(context, null);
				itemView.bindItem((List)data.get(i));
				itemView.setOnClickListener(itemClickListener);
				listContainer.addView(itemView);
				items.add(itemView);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_practice_list_b, menu);
		// Returning false keeps the menu from being shown.
		return false;
	}
	static Boolean containsId(String id) {
		// Returns true as soon as any entry names id as its parent; false for an empty list or no
		// match.
		Boolean found = false;
		for (int i=0; i<QuestionTypes.questionList.size(); i++) {
			if(((List)QuestionTypes.questionList.get(i)).get(3).toString().equals(id)) {
				found = true;
				break;
			}
		}
		return found;
	}
	/**
	 * 数据绑定
	 */
	private void populateList() {
		List data  = filterById();
		// listContainer is not cleared first, so calling this after onCreate would add a second
		// copy of the rows.
		items = new ArrayList();
		if(data.size() > 0) {
			for (int i = 0;i<data.size(); i++) {
				itemView = new PracticeListViewA(context, null);
				itemView.bindItem((List)data.get(i));
				itemView.setOnClickListener(itemClickListener);
				listContainer.addView(itemView);
				items.add(itemView);
			}
		}
	}
	
	private List filterById() {
		List data  = new ArrayList();
		for (int i=0; i<QuestionTypes.questionList.size(); i++) {
			List item = (List)QuestionTypes.questionList.get(i);
			if(item.get(3).toString().equals(parentId)) {
				data.add(item);
			}
		}
		return data;
	}
}

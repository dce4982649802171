/*
 * Shows the first level of the chapter tree for the current practice mode. Each entry in
 * QuestionTypes.questionList is a List whose element 3 is the parent id, and top-level entries
 * have the parent id "-1". A PracticeListLoader runs on the executor, while populateList builds
 * one PracticeListViewA per top-level entry and adds it to listContainer with the shared click
 * listener.
 */
package com.example.saintexam;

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
* 章节练习\快速练习章节选择
*/
public class PracticeListActivity extends BaseActivity {
	/**
	 * 呈现章节列表的控件
	 */
	LinearLayout listContainer;
	/**
	 * 任务执行器
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler = new PracticeListHandler(this);
	/**
	 * 章节条目
	 */
	PracticeListViewA itemView; 
	
	List items;
	
	private TextView titleView; 
	
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_list);
		titleView = (TextView)this.findViewById(R.id.topTitle);
		// The title shows the mode string that PracticeMain1Activity set before opening this
		// screen.
		titleView .setText(QuestionTypes.getPracticeMode());
		listContainer = (LinearLayout)this.findViewById(R.id.lldata);
		// Loading starts on the five-thread pool; populateList touches views, so it has to run on
		// the UI thread.
		executor.submit(new PracticeListLoader(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_practice_list, menu);
		// Returning false keeps the menu from being shown.
		return false;
	}
	/**
	 * 判断是否存在父节点为指定id的条目
	 */
	static Boolean containsId(String id) {
		// Returns true as soon as any entry's parent id equals id, meaning the entry with that id
		// has children. If the list is empty, it returns false.
		Boolean found = false;
		for (int i=0; i<QuestionTypes.questionList.size(); i++) {
			// Element 3 must be non-null in every entry checked, because toString is called on it.
			if(((List)QuestionTypes.questionList.get(i)).get(3).toString().equals(id)) {
				found = true;
				break;
			}
		}
		return found;
	}
	private static List filterTopLevel() {
		// "-1" is the parent id that marks top-level chapters.
		String currentParentId = "-1";
		List data  = new ArrayList();
		for (int i=0; i<QuestionTypes.questionList.size(); i++) {
			List item = (List)QuestionTypes.questionList.get(i);
			if(item.get(3).toString().equals(currentParentId)) {
				data.add(item);
			}
		}
		return data;
	}
	
	
	
	/**
	 * 异步加载章节列表
	 */
	private void loadList() {
		executor.submit(new PracticeListLoader(this));
	}
 
	/**
	 * 数据绑定
	 */
	void populateList() {
		// 第一级节点
		String currentParentId = "-1";
		List data  = new ArrayList();
		for (int i=0; i<QuestionTypes.questionList.size(); i++) {
			List item = (List)QuestionTypes.questionList.get(i);
			if(item.get(3).toString().equals(currentParentId)) {
				data.add(item);
			}
		}
		// items is recreated, but listContainer is not cleared, so calling this twice appends a
		// second copy of the rows.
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
	
	
	/**
	 * 点击了章节事件
	 */
	View.OnClickListener itemClickListener = new PracticeListItemClickListener(this);

	
	
}

/*
 * Shows wrongly answered questions as pages of 20 in a ViewPager. onCreate reads the "id" extra
 * into examId and submits an ErrorRedoLoadTask to a five-thread pool. initPager reads
 * QuestionTypes.sectionList, cuts it into pages with getPageQuestions and gives each page a
 * TestChartsContainer loaded with the shared handler. It then attaches ErrorRedoPagerAdapter and
 * the page-change listener and shows "current/total".
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ErrorRedoListActivity extends BaseActivity {	
	/**
	 * currentPage is 1-based (onCreate sets it to 1) and drives the indicator text; pageCount and
	 * questionCount are set by initPager.
	 */
	int currentPage,pageCount,questionCount;
	TextView pageIndicator;
	String examId;
	ViewPager viewPager;		
	/**
	 * pages holds one TestChartsContainer per page, and questions is the same list as
	 * QuestionTypes.sectionList, not a copy.
	 */
	List pages,questions;
	TestChartsContainer currentPageView;
	private ExecutorService executor = Executors.newFixedThreadPool(5);	
	final Handler handler = new ErrorRedoListHandler(this);
	
	// 每页20题，返回第index页的题目
	final List getPageQuestions(int index){
		List localQuestions = new ArrayList();
		int first = index * 20; int last = (index + 1) * 20;
		if (last > questionCount) last = questionCount;
		for (; first < last; first++) {
			localQuestions.add(questions.get(first));
		}
		return localQuestions;
	}	
	
	private void loadQuestions(){
		executor.submit(new ErrorRedoLoadTask(this));
	}
	void initPager(){
		questionCount = QuestionTypes.sectionList.size();
		questions = QuestionTypes.sectionList;
		// Dividing by 20d keeps the fraction so the ceiling counts a partial last page: 45
		// questions give 3 pages, and 0 questions give 0 pages and an indicator of "1/0".
		pageCount = (int)Math.ceil(questionCount / 20d);
		pages = new ArrayList();
		for (int i = 0; i < pageCount; i++) {
			// currentPageView is reassigned on each pass, so afterwards it refers to the last page
			// built.
			currentPageView = new TestChartsContainer(this.activity, this.context);
			currentPageView.loadCharts(this.getPageQuestions(i), handler);
			pages.add(currentPageView);
		}
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener); // 绑定onPageChange事件
		ErrorRedoPagerAdapter adapter = new ErrorRedoPagerAdapter(this);
		viewPager.setAdapter(adapter);
		pageIndicator.setText(currentPage + "/" + pageCount);
	}
	/**
	 * Rebuilds the page views from the current questions but reuses the stored pageCount and
	 * questionCount without recomputing them.
	 */
	private void rebuildPages(){
		pages = new ArrayList();
		for (int i = 0; i < pageCount; i++) {
			currentPageView = new TestChartsContainer(this.activity, this.context);
			currentPageView.loadCharts(this.getPageQuestions(i), handler);
			pages.add(currentPageView);
		}
	}
	private void bindPager(){
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener); // 绑定onPageChange事件
		ErrorRedoPagerAdapter adapter = new ErrorRedoPagerAdapter(this);
		viewPager.setAdapter(adapter);
		pageIndicator.setText (currentPage + "/" + pageCount);
	}
	/**
	 * Same wiring as bindPager without refreshing the indicator text.
	 */
	private void bindPagerAdapter(){
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener); // 绑定onPageChange事件
		ErrorRedoPagerAdapter adapter = new ErrorRedoPagerAdapter(this);
		viewPager.setAdapter(adapter);
	}
	
	/**
	 * Initialized when the activity is constructed, so it exists before onCreate and initPager
	 * attach it.
	 */
	ViewPager.OnPageChangeListener pageChangeListener = new ErrorRedoPageChangeListener(this);
	
	public void gotoPHB(View view){
		// Opens TestChartsSCActivity through ActivityStack, passing false for its last argument.
		ActivityStack.startActivityAndMaybeFinish(this.activity,TestChartsSCActivity.class,false);
	}
	public void nextClick(View view){
		if (viewPager != null) {
			// The increment and decrement cancel whenever the result is positive, so
			// setCurrentItem receives the unchanged 1-based value, which as a 0-based ViewPager
			// index is the following page; e.g. currentPage 1 of 3 selects item 1, the second
			// page.
			if (currentPage < pageCount) {
				currentPage++;
				if (currentPage > 0) currentPage -= 1;
				viewPager.setCurrentItem(currentPage);
			} else {
				Toast.makeText(this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_redo_list);		
		pageIndicator = (TextView) findViewById(R.id.textView31);
		currentPage = 1;
		Bundle bundle = getIntent().getExtras();		
		examId = bundle.getString("id");
		// examId is read before the task is submitted, and the task gets this activity.
		executor.submit(new ErrorRedoLoadTask(this));
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_error_redo_list, menu);
		// Returning false means the inflated menu is not shown.
		return false;
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Stops new tasks; a load already running still finishes.
		executor.shutdown();
	}
}

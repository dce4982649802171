/*
 * Shows the questions in QuestionTypes.sectionList as swipeable pages of twenty in a ViewPager,
 * with a label that reads the current page over the page count. onCreate first passes each
 * record's explanation to setOptionSet. It then computes the page count, builds one
 * TestChartsContainer per page from loadPage, and attaches the page-change listener and the
 * adapter. The same handler instance goes to every page's loadCharts. setupPager repeats that
 * whole sequence, and rebuildPages, setupViewPager and bindViewPager each repeat one part of it.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PracticeQuickActivity extends BaseActivity {
	/**
	 * Set to 1 in onCreate and shown unchanged in the counter, so the first page reads
	 * 1/pageCount.
	 */
	int currentPage;
	int pageCount;
	ViewPager viewPager;
	private TestChartsContainer pageView;
	TextView pageCounter;
	List pageAdapters;
	private int questionCount;
	private List questions;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	private final Handler handler = new QuickHandler(this);

	/**
	 * Returns the questions for 0-based page no, twenty per page, with the end clamped to
	 * questionCount. With 45 questions, page 2 covers indices 40 to 44, which is five questions. A
	 * page past the end gives an empty list because the loop never runs.
	 */
	private List loadPage(int no) {
		List subList = new ArrayList();
		int start = no * 20;
		int end = start + 20;
		if (end > questionCount)
			end = questionCount;
		for (int i = start; i < end; i++)
			subList.add(questions.get(i));
		return subList;
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new QuickPageChangeListener(
			this);

	private void setupPager() {
		for (int i = 0; i < QuestionTypes.sectionList.size(); i++) {
			QuestionRecord q = (QuestionRecord) QuestionTypes.sectionList.get(i);
			q.setOptionSet(q.getExplanation());
		}
		this.questionCount = QuestionTypes.sectionList.size();
		this.questions = QuestionTypes.sectionList;
		pageCount = (int) Math.ceil(this.questionCount / 20.0);
		this.pageAdapters = new ArrayList();
		for (int i = 0; i < pageCount; i++) {
			pageView = new TestChartsContainer(activity, context);
			pageView.loadCharts(loadPage(i), this.handler);
			this.pageAdapters.add(pageView);
		}

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener);
		QuickPagerAdapter adapter = new QuickPagerAdapter(this);
		viewPager.setAdapter(adapter);
		this.pageCounter.setText(currentPage + "/" + pageCount);
	}

	private void rebuildPages() {
		this.pageAdapters = new ArrayList();
		for (int i = 0; i < pageCount; i++) {
			pageView = new TestChartsContainer(activity, context);
			pageView.loadCharts(loadPage(i), this.handler);
			this.pageAdapters.add(pageView);
		}
	}

	private void setupViewPager() {

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener);
		QuickPagerAdapter adapter = new QuickPagerAdapter(this);
		viewPager.setAdapter(adapter);
		this.pageCounter.setText(currentPage + "/" + pageCount);
	}

	private void bindViewPager() {
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener);
		QuickPagerAdapter adapter = new QuickPagerAdapter(this);
		viewPager.setAdapter(adapter);
	}

	public void nextClick(View v) {
		if (viewPager != null) {
			// Once currentPage has reached pageCount the pager is not moved, and a short toast
			// says this is already the last page.
			if (currentPage < pageCount) {
				// currentPage is 1-based, so its value is the next page's 0-based index
				currentPage++;
				if (currentPage > 0)
					currentPage--;
				viewPager.setCurrentItem(currentPage);
			} else
				Toast.makeText(this, "已经是最后一页了", Toast.LENGTH_SHORT).show();
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_quick);
		this.pageCounter = (TextView) findViewById(R.id.textView31);
		currentPage = 1;
		// Each record gets its explanation as its option set before paging; the answer-sheet
		// buttons compare those two values to choose a state.
		for (int i = 0; i < QuestionTypes.sectionList.size(); i++) {
			QuestionRecord q = (QuestionRecord) QuestionTypes.sectionList.get(i);
			q.setOptionSet(q.getExplanation());
		}
		this.questionCount = QuestionTypes.sectionList.size();
		this.questions = QuestionTypes.sectionList;
		// Dividing by 20.0 keeps the fraction so ceil rounds up: 45 questions give 3 pages, 40
		// give 2, and an empty list gives 0 pages and no containers.
		pageCount = (int) Math.ceil(this.questionCount / 20.0);
		this.pageAdapters = new ArrayList();
		for (int i = 0; i < pageCount; i++) {
			// pageView is reassigned on each pass, so after the loop it holds the last page's
			// container.
			pageView = new TestChartsContainer(activity, context);
			pageView.loadCharts(loadPage(i), this.handler);
			this.pageAdapters.add(pageView);
		}

		viewPager = (ViewPager) findViewById(R.id.viewpager);
		viewPager.setOnPageChangeListener(pageChangeListener);
		// The adapter is created only after pageAdapters and pageCount have been filled in above.
		QuickPagerAdapter adapter = new QuickPagerAdapter(this);
		viewPager.setAdapter(adapter);
		this.pageCounter.setText(currentPage + "/" + pageCount);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_practice_quick, menu);
		// Returning false keeps the inflated menu from being displayed.
		return false;
	}

}

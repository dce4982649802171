/*
 * Answer-sheet screen that groups the questions in QuestionTypes.sectionList by tag and shows one
 * PracticeSheetsTitleView per group in a vertical container. groups holds one two-element list per
 * tag: the tag string, then a list of its QuestionRecords. Each title view is bound to one such
 * entry together with the shared handler. The three tool buttons have their own listeners, and
 * updateTitleViews pushes a filter state to every title view. buildGroups repeats the grouping
 * done in onCreate and then adds the title views.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class PracticeSheetsActivity extends BaseActivity {
	private LinearLayout container;
	List titleViews;
	private Button tool1Button;
	private Button tool2Button;
	private Button tool3Button;
	private List groups;
	private View.OnClickListener tool1Listener = new PracticeSheetsFirstTabListener(this);

	private View.OnClickListener tool2Listener = new PracticeSheetsSecondTabListener(this);

	private View.OnClickListener tool3Listener = new PracticeSheetsThirdTabListener(this);
	private final Handler handler = new PracticeSheetsMessageHandler(this);

	/**
	 * Linear scan that compares each group's first element, the tag, by string equality. A null
	 * value never matches, so the result is false.
	 */
	private Boolean containsGroup(String value) {
		Boolean contains = false;
		for (int i = 0; i < this.groups.size(); i++) {
			List group = (List) this.groups.get(i);
			if (group.get(0).toString().equals(value)) {
				contains = true;
				break;
			}
		}
		return contains;
	}

	private void addTitleViews() {
		this.titleViews = new ArrayList();
		for (int i = 0; i < this.groups.size(); i++) {
			List group = (List) this.groups.get(i);
			PracticeSheetsTitleView titleView = new PracticeSheetsTitleView(this.context, null);
			titleView.bind(group, this.handler);
			this.titleViews.add(titleView);
			container.addView(titleView);
		}
	}

	private void buildGroups() {
		this.groups = new ArrayList();
		List sheet = new ArrayList();
		for (int i = 0; i < QuestionTypes.sectionList.size(); i++) {
			QuestionRecord q = (QuestionRecord) QuestionTypes.sectionList.get(i);
			if (!containsGroup(q.getTag())) {
				sheet = new ArrayList();
				sheet.add(q.getTag());
				List subSheet = new ArrayList();
				subSheet.add(q);
				sheet.add(subSheet);
				this.groups.add(sheet);
			} else {
				List subSheet = (List) sheet.get(1);
				subSheet.add(q);
			}
		}
		addTitleViews();
	}

	/**
	 * Following PracticeSheetsTitleView.filterByState, 0 shows every button, 1 only wrong answers
	 * and 2 only unanswered ones. titleViews must already have been built by addTitleViews.
	 */
	void updateTitleViews(int state) {
		for (int i = 0; i < this.titleViews.size(); i++) {
			PracticeSheetsTitleView titleView = (PracticeSheetsTitleView) this.titleViews.get(i);
			titleView.filterByState(state);
		}
	}

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_sheets);
		this.container = ((LinearLayout) findViewById(R.id.divLL));
		this.tool1Button = ((Button) findViewById(R.id.btntool1));
		this.tool2Button = ((Button) findViewById(R.id.btntool2));
		this.tool3Button = ((Button) findViewById(R.id.btntool3));
		this.tool1Button.setOnClickListener(this.tool1Listener);
		this.tool2Button.setOnClickListener(this.tool2Listener);
		this.tool3Button.setOnClickListener(this.tool3Listener);
		this.groups = new ArrayList();
		List sheet = new ArrayList();
		for (int i = 0; i < QuestionTypes.sectionList.size(); i++) {
			QuestionRecord q = (QuestionRecord) QuestionTypes.sectionList.get(i);
			// The first record always opens a group because groups starts empty, so sheet holds a
			// real entry before the else branch reads sheet.get(1).
			if (!containsGroup(q.getTag())) {
				sheet = new ArrayList();
				sheet.add(q.getTag());
				List subSheet = new ArrayList();
				subSheet.add(q);
				sheet.add(subSheet);
				this.groups.add(sheet);
			} else {
				// A known tag appends q to sheet, the entry created most recently, instead of
				// looking the group up again.
				List subSheet = (List) sheet.get(1);
				subSheet.add(q);
			}
		}
		addTitleViews();
	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.activity_practice_sheets, menu);
		return false;
	}
}

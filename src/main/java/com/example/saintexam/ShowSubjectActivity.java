/*
 * Lists subjects by creating one ShowSubjectView for each row of a fixed table and adding it to a
 * LinearLayout. Every view receives the same handler for its callbacks.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.LinearLayout;

import com.jalreza.frameworks.bases.BaseActivity;

public class ShowSubjectActivity extends BaseActivity {

	private LinearLayout container;
	private ShowSubjectView subjectView;
	
	/**
	 * 科目列表
	 */
	private String[][] subjectData = new String[][]{
			 {"1" , "111","999"},
          {"2" , "22222","5995"},
          {"3" , "33333","56565"},
          {"4" , "444444","5995"}};
	
	  private final Handler handler = new ShowSubjectHandler(this);
	
	/**
	 * Each row holds {id, title, count}. Columns 0 and 2 go through Integer.parseInt, so they must
	 * contain digits. subjectView ends up referring only to the last view created.
	 */
	private void addSubjectViews(){
		for(int i=0;i<subjectData.length;i++)
		{
			subjectView = new ShowSubjectView(context, null);
			subjectView.bind(subjectData[i][1],Integer.parseInt(subjectData[i][0]),Integer.parseInt(subjectData[i][2]),handler);
			container.addView(subjectView);
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_subject);
		container = (LinearLayout)findViewById(R.id.lldata);
		addSubjectViews();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_show_subject, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

}

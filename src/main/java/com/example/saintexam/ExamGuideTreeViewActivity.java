package com.example.saintexam;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

public class ExamGuideTreeViewActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_guide_tree_view);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_exam_guide_tree_view, menu);
		// Returning true shows the inflated menu.
		return true;
	}

}

/*
 * Subject browser. onCreate reads an optional "id" extra and loads that group, or group "0" when
 * the extra is missing, through a SelectSubjectLoadTask on a five-thread pool;
 * SelectSubjectHandler holds this activity. populateItems fills the container with
 * SelectSubjectView rows from the built-in tables, and each row carries the handler. selClick
 * opens SelectSubjectForSelActivity for a result under request code 2, passing the typed keyword
 * as its "id" extra.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelectSubjectActivity extends BaseActivity {

	LinearLayout container;
	SelectSubjectView currentItemView;
	private ProgressDialog progressDialog;

	private EditText keywordEdit;

	/**
	 * groupNames has four entries and itemNames has one row per group, so a group index other than
	 * -1 must be from 0 to 3.
	 */
	private String[] groupNames = { "第一组", "第二组", "第三组", "第四组" };
	private String[][] itemNames = {
			{ "Way", "Arnold", "Barry", "Chuck", "David", "Afghanistan",
					"Albania", "Belgium", "Lily", "Jim", "LiMing", "Jodan" },
			{ "Ace", "Bandit", "Cha-Cha", "Deuce", "Bahamas", "China",
					"Dominica", "Jim", "LiMing", "Jodan" },
			{ "Fluffy", "Snuggles", "Ecuador", "Ecuador", "Jim", "LiMing",
					"Jodan" },
			{ "Goldy", "Bubbles", "Iceland", "Iran", "Italy", "Jim", "LiMing",
					"Jodan" } };

	private int selectedGroup = -1;

	/**
	 * With -1, one row is added per group name, with group index -1 and position set to the group
	 * number. Otherwise one row is added per item in that group, carrying the group index and the
	 * item's position. Rows are appended to whatever the container already holds.
	 */
	private void populateItems(int groupIndex) {
		// -1 时显示所有组名
		if (groupIndex == -1) {
			// 组别
			for (int i = 0; i < groupNames.length; i++) {
				currentItemView = new SelectSubjectView(this.context, null);
				currentItemView.bindTitle(groupNames[i], groupIndex, i,
						this.handler);
				container.addView(currentItemView);
			}
			return;
		}
		// 否则显示该组的试题名
		for (int i = 0; i < itemNames[groupIndex].length; i++) {
			currentItemView = new SelectSubjectView(this.context, null);
			currentItemView.bindTitle(itemNames[groupIndex][i], groupIndex, i,
					this.handler);
			container.addView(currentItemView);
		}
	}

	/**
	 * Stays empty when no "id" extra arrives, and group "0" is then loaded.
	 */
	private String groupId = "";

	// 查询当前课程
	private void loadGroup(String _parentID) {
		executor.submit(new SelectSubjectLoadTask(this, _parentID));

	}

	// 查询课程
	void searchSubject(String keyword) {
		executor.submit(new SelectSubjectSearchTask(this, keyword));
	}

	String subjectName = "";
	String subjectCode = "";
	String subjectTitle = "";

	ExecutorService executor = Executors.newFixedThreadPool(5);

	final Handler handler = new SelectSubjectHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_subject);
		container = (LinearLayout) findViewById(R.id.lldata);
		keywordEdit = (EditText) findViewById(R.id.etTel);
		Bundle actData = getIntent().getExtras();
		if (actData != null) {
			if (actData.containsKey("id"))
				groupId = actData.getString("id");
		}
		if (groupId.equals(""))
			loadGroup("0");
		else
			loadGroup(groupId);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_select_subject, menu);
		return false;
	}

	/**
	 * An empty keyword shows a toast and opens nothing.
	 */
	public void selClick(View view) {
		if (keywordEdit.getText().toString().equals("")) {
			Toast.makeText(context, "请输入关键字", Toast.LENGTH_SHORT).show();
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("id", keywordEdit.getText().toString());
			ActivityStack.startActivityForResult(activity,
					SelectSubjectForSelActivity.class, bundle, 2);
		}
	}
}

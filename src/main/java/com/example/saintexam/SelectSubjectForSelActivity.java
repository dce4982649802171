/*
 * Search screen. It searches for the keyword passed as the "id" extra, or "0" when none is given,
 * by running a SubjectSearchTask on a five-thread pool, with SelectSubjectForSelHandler bound to
 * this activity. selClick lets the user search again from the same screen: it replaces groupId
 * with the new keyword and submits another task.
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

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SelectSubjectForSelActivity extends BaseActivity {

	LinearLayout container;
	SelectSubjectView currentItemView;
	private ProgressDialog progressDialog;

	private EditText keywordEdit;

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

	// 查询课程
	private void loadSubjects(String _id) {

		executor.submit(new SubjectSearchTask(this, _id));
	}

	/**
	 * Holds the most recent search term. It is empty on start when no extra arrives, and "0" is
	 * then searched.
	 */
	private String groupId = "";

	String subjectName = "";
	String subjectCode = "";
	String subjectTitle = "";

	private ExecutorService executor = Executors.newFixedThreadPool(5);

	final Handler handler = new SelectSubjectForSelHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_select_subject_for_sel);

		container = (LinearLayout) findViewById(R.id.lldata);
		keywordEdit = (EditText) findViewById(R.id.etTel); // 关键字搜索
		Bundle actData = getIntent().getExtras();
		if (actData != null) {
			if (actData.containsKey("id"))
				groupId = actData.getString("id");
		}
		if (groupId.equals(""))
			loadSubjects("0");
		else
			loadSubjects(groupId);

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_select_subject_for_sel, menu);
		return false;
	}

	public void selClick(View view) {
		if (keywordEdit.getText().toString().equals("")) {
			Toast.makeText(context, "请输入关键字", Toast.LENGTH_SHORT).show();
		} else {
			// The keyword is stored before the task is submitted, so groupId matches the search
			// that is running.
			groupId = keywordEdit.getText().toString();
			loadSubjects(groupId);
		}
	}

}

/*
 * Settings screen. onCreate shows the stored user name and submits a VersionCheckTask on a
 * five-thread pool, with SetingHandler holding this activity. showSubjectList takes a
 * pipe-separated subject string, swaps the visible panels and lists the subjects. The click
 * methods open other screens or queue a SettingsUpdateTask, and onDestroy shuts the pool down.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/*
 * 设置
 */
public class SetingActivity extends BaseActivity {

	LinearLayout loginPanel;
	LinearLayout contentPanel;
	LinearLayout subjectPanel;
	private TextView userNameView;

	private ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler = new SetingHandler(this);
	private void refreshSubjects() {
		// 获取课程信息
		executor.submit(new VersionCheckTask(this));
	}
	// 设置课程页面
	void showSubjectList(String _info) {
		// One SelectKenuView is added per record, so "A&x&t1|B&y&t2" adds two rows. An empty list
		// leaves the panels as laid out. Rows are added to any rows already in the panel.
		ArrayList<String> list = HtmlUtils.splitToList(_info, "|");
		if (list.size() > 0) {
			loginPanel.setVisibility(LinearLayout.GONE);
			contentPanel.setVisibility(LinearLayout.VISIBLE);
			subjectPanel.setVisibility(LinearLayout.VISIBLE);

			for (int i = 0; i < list.size(); i++) {
				SelectKenuView item = new SelectKenuView(context, null);
				item.bindData(list.get(i));
				subjectPanel.addView(item);
			}
		}
	}
	private void checkUpdate(){
		executor.submit(new SettingsUpdateTask(this));
	}
	public void clickXZKM(View view) {
		ActivityStack.startActivityAndMaybeFinish(this.activity,
				SelectSubjectActivity.class, false);
	}

	public void gotoGURJ(View view) {
		ActivityStack.startActivityAndMaybeFinish(this.activity,
				AboutRJActivity.class, false);
	}

	public void gotoJCGX(View view) {
		executor.submit(new SettingsUpdateTask(this));
	}

	public void gotoRJSZ(View view) {
		ActivityStack.startActivityAndMaybeFinish(this.activity,
				PracticeSetingActivity.class, false);
	}

	public void gotoUser(View view) {
		ActivityStack.startActivityAndMaybeFinish(this.activity,
				UserIndexActivity.class, false);
	}

	public void gotoYJFK(View view) {
		// The feedback screen gets a fixed category string and "0" for both the type and item
		// extras, under request code 6.
		Bundle bundle = new Bundle();
		bundle.putString("leibie", "意见");
		bundle.putString("tixing", "0");
		bundle.putString("timu", "0");
		ActivityStack.startActivityForResult(activity,
				FeedbackActivity.class, bundle, 6);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seting);

		loginPanel = (LinearLayout) findViewById(R.id.ll1);
		contentPanel = (LinearLayout) findViewById(R.id.ll2);
		subjectPanel = (LinearLayout) findViewById(R.id.ll3);
		userNameView = (TextView) findViewById(R.id.textView1);
		userNameView.setText(UserPrefs.getUserName());

		refreshSubjects();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_seting, menu);
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Shutting down lets queued tasks finish, but any later submit is rejected.
		executor.shutdown();
	}
}

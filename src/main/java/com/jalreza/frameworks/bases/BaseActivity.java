package com.jalreza.frameworks.bases;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.jalreza.frameworks.managers.ActivityStack;

public class BaseActivity extends Activity {
	public Context context;
	public Activity activity;
	public ApplicationEx application;
	public ProgressDialog progressDialog;

	/**
	 * gotoBackClicks - 返回按钮点击事件
	 * 
	 * @param view
	 */
	public void gotoBackClicks(View view) {
		onBackPressed();
	}

	/*
	 * 返回
	 * 
	 * @see android.app.Activity#onBackPressed()
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed(), which may already have begun finishing this activity;
		// finishActivity then drops it from the stack.
		ActivityStack.finishActivity(this);
	}

	/*
	 * @see android.app.Activity#onCreate(android.os.Bundle)
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Throws ClassCastException unless the manifest's application class is ApplicationEx.
		application = (ApplicationEx) this.getApplication();
		// Every BaseActivity registers itself here, which is what lets ActivityStack finish it
		// later.
		ActivityStack.pushActivity(this);
		context = this;
		activity = this;
	}

	/*
	 * An activity that finished by itself, or that the system destroyed, leaves the stack here.
	 */
	@Override
	protected void onDestroy() {
		ActivityStack.removeActivity(this);
		super.onDestroy();
	}
}

/*
 * Start-up screen. onCreate fills shared app state: the data path, the context holders and a
 * device-based value in QuestionTypes. It then writes a marker row to HelpDb and tries to log in
 * automatically from the stored LoginDb record. Login and loading run as tasks on a five-thread
 * pool, and SaintExamHandler holds this activity for their results. openNextScreen picks the next
 * screen from the user's saved subject rows. When no login is stored, the user is asked to choose
 * between gotoshouji and gotowangye.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.Toast;

import com.example.app.exam.AppConfig;
import com.example.app.exam.AppContextHolder;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.example.db.HelpDb;
import com.example.db.LoginDb;
import com.example.db.MainDb;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.managers.ManagerInstalledReceiver;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SaintExamActivity extends BaseActivity{
	
	ExecutorService executor = Executors.newFixedThreadPool(5);

	
	ProgressDialog progressDialog;
	/**
	 * Filled by autoLogin from the stored record and copied into UserPrefs before the query task
	 * is submitted.
	 */
	String account = "";
	String password = "";

	Handler handler = new SaintExamHandler(this);

	void loadData() {
		executor.submit(new SaintExamLoadTask(this));
	}

	private void loginWith(final String _user, final String _password) {
		executor.submit(new SaintExamQueryTask(this, _user, _password));
	}

	// 登陆方法
	private void autoLogin() {
		// 自动登陆
		LoginDb loginDb = new LoginDb(this.context);
		// The second and third entries of the list are read as user and password. A null or empty
		// list shows a toast and returns without submitting any query.
		List<Object> loginList = loginDb.listAll();
		String _user = "";
		String _password = "";
		if (loginList != null && loginList.size() > 0) {
			_user = loginList.get(1).toString();
			_password = loginList.get(2).toString();
			account = _user;
			password = _password;
			UserPrefs.setUserName(account);
			UserPrefs.setUserPwd(password);
		} else {
			Toast.makeText(context, "请选择是手机学习,还是网页学习.", Toast.LENGTH_SHORT).show();
			return;
		}
		executor.submit(new SaintExamQueryTask(this, _user, _password));
	}

	private void saveTestMark() {
		HelpDb helpDb = new HelpDb(this.context);
		ContentValues values = new ContentValues();
		values.put("test", "1");
		helpDb.insert(values);
	}
	// 启动下一个页面
	void openNextScreen() {
		// The rows come back for the current UserPrefs user id, newest id first. With no rows the
		// subject picker opens. Otherwise the first row's second and third columns become the
		// module id and name in AppConfig before practice opens.
		MainDb mainDb = new MainDb(this.context);
		List<Object> list = mainDb
				.query("select * from selMKTB where userId='"
						+ UserPrefs.getUserId() + "' order by id desc");
		if (list.size() == 0) {
			ActivityStack.startActivityAndMaybeFinish(this.activity,
					SelectSubjectActivity.class, true);
		} else {
			@SuppressWarnings("unchecked")
			List<Object> mainObject = (List<Object>) list.get(0);
			AppConfig.setMkId(mainObject.get(1).toString());
			AppConfig.setMkName(mainObject.get(2).toString());
			ActivityStack.startActivityAndMaybeFinish(this.activity,
					PracticeMainActivity.class, true);
		}
	}

	// 启动登录页面
	public void gotoshouji(View view) {
		ActivityStack.startActivityAndMaybeFinish(this.activity,
				LoginActivity.class, true);
	}

	// 打开网页
	public void gotowangye(View view) {
		Uri uri = Uri.parse("http://www.studycenter.example/");
		Intent it = new Intent(Intent.ACTION_VIEW, uri);
		startActivity(it);
	}

	
	private ManagerInstalledReceiver installedReceiver=null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_saint_exam);
		AppConfig.initDataPath();
		// These static holders are set before autoLogin, so any task it starts finds them filled.
		AppContextHolder.context = this;
		AppConfig.appContext = this;
		AppConfig.currentActivity = this.activity;
		TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
		Log.e("test", tm.getDeviceId());
		// The stored value is the fixed prefix followed by the device id from TelephonyManager.
		QuestionTypes.setJqmValue("Android_4.1.0_" + tm.getDeviceId().toString());
		QuestionTypes.setSendErrFlag("false");

		
		// Does the same insert as saveTestMark, written inline.
		HelpDb helpDb = new HelpDb(this.context);
		ContentValues values = new ContentValues();
		values.put("test", "1");
		helpDb.insert(values);
		
		autoLogin();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_saint_exam, menu);
		return false;
	}

}

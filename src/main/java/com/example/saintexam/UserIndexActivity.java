/*
 * Member home screen shown after login. onCreate binds the name and status views and starts
 * UserIndexDataLoader on a five-thread pool, with UserIndexHandler as the route back to the main
 * thread. The click methods open the recharge, profile and notice screens, or log out.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.db.LoginDb;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 会员登录后显示
 */
public class UserIndexActivity extends BaseActivity {
	
	//登录名、登录状态
	TextView welcomeText;
	TextView statusText;
	
	/**
	 * 辅助工具
	 */
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	/**
	 * Created on the main thread along with the activity, so the Handler attaches to the main
	 * looper.
	 */
	final Handler handler = new UserIndexHandler(this);
	
	//加载用户信息
	private void loadUserData(){
		executor.submit(new UserIndexDataLoader(this));
	}
	

	/**
	 * 退出登录
	 */
	public void btnOkClick(View v) {
		//清除登录状态
		new LoginDb(context).clear();
		// The stored login is cleared first, then every activity is closed before the login screen
		// is started.
		ActivityStack.finishAll(activity);
		//跳转到登录界面
		// True finishes the current activity after the login screen starts.
		ActivityStack.startActivityAndMaybeFinish(activity, LoginActivity.class, true);
		
	}

	//去充值
	public void gotoCZ(View v) {
		ActivityStack.startActivityAndMaybeFinish(activity, RechargeRecordActivity.class, false);
	}

	//去修改会员信息
	public void gotoUserInfo(View v) {
		ActivityStack.startActivityAndMaybeFinish(activity, UserInfoActivity.class, false);
	}
	
	// 消息
	public void gotoXX(View v) {
		ActivityStack.startActivityAndMaybeFinish(activity, NoticeActivity.class, false);
	}
	

	
	/**
	 * 生命周期
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_index);
		
		//设置值
		welcomeText = (TextView) findViewById(R.id.textView1);
		statusText = (TextView) findViewById(R.id.imageView3);
		
		// The views are bound before the load is submitted.
		loadUserData();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_user_index, menu);
		return false;
	}

}

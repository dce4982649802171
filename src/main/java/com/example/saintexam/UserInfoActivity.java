/*
 * Profile edit screen. onCreate binds seven text views and loads the current data on a five-thread
 * pool. Each row's click opens a dialog whose listener receives this activity and the input.
 * Saving goes back to the pool through NicknameUpdater or FieldUpdater, with UserInfoHandler
 * created here for returning to the main thread.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.jalreza.frameworks.bases.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 会员资料修改
 */
public class UserInfoActivity extends BaseActivity {

	//控件
	TextView avatarText;
	TextView nicknameView;
	TextView phoneView;
	TextView qqView;
	TextView emailView;
	TextView genderView;
	TextView regionView;
	
	
	/**
	 * 线程增工作
	 */
	ExecutorService executor = Executors.newFixedThreadPool(5);
	//调用handler
	final Handler handler = new UserInfoHandler(this);
	
	
	
	//加载用户信息
	final void loadUserInfo(){
		executor.submit(new UserInfoLoader(this));
	}
	
	/**
	 * 保存用户信息
	 */
	void saveNickname(String nickname) {
		executor.submit(new NicknameUpdater(this, nickname));		
	}
	
	//区域，qq，电话，性别(值，字段名)
	void saveProfileValue(String value, String name) {
		// FieldUpdater takes the field name before the value, the reverse of this method's
		// parameter order.
		executor.submit(new FieldUpdater(this, name, value));
	}
	
	/**
	 * 点击修改昵称
	 */
	public void clicks1(View v) {
		
		// The EditText is passed to NicknameDialogListener together with this activity. The cancel
		// button has no listener and just closes the dialog.
		final EditText et = new EditText(context);
		new AlertDialog.Builder(context )
		.setTitle("昵称")
		.setIcon(android.R.drawable.ic_dialog_info)
		.setView(et)
		.setPositiveButton("确定", new NicknameDialogListener(this, et))
		.setNegativeButton("取消", null)
		.show();
		
	}
	
	//点击电话
	public void clicks2(View v) {
		//限制输入(电话键盘)
		final EditText et = new EditText(context);
		et.setInputType(InputType.TYPE_CLASS_PHONE);
		new AlertDialog.Builder(context )
		.setTitle("电话")
		.setIcon(android.R.drawable.ic_dialog_info)
		.setView(et)
		.setPositiveButton("确定", new PhoneDialogListener(this, et))
		.setNegativeButton("取消", null)
		.show();
	}
	
	//点击qq
	public void clicks3(View v) {
		//限制输入
		final EditText et = new EditText(context);
		// This also opens the phone keypad, as the phone dialog does.
		et.setInputType(InputType.TYPE_CLASS_PHONE);
		new AlertDialog.Builder(context )
		.setTitle("QQ")
		.setIcon(android.R.drawable.ic_dialog_info)
		.setView(et)
		.setPositiveButton("确定", new QqDialogListener(this, et))
		.setNegativeButton("取消", null)
		.show();
	}

	//点击邮箱
	public void clicks4(View v) {
		//邮箱不可修改(非编辑)
		Toast.makeText(context, "邮箱不可修改", Toast.LENGTH_SHORT).show();
		// Email has no dialog; tapping it only explains that it cannot be changed.
		return;
	}

	//性别
	public void clicks5(View v) {
		// There is no OK button: the choice reaches GenderDialogListener as soon as an option is
		// tapped, with the first option preselected.
		new AlertDialog.Builder(context)
		.setTitle("性别")
		.setIcon(android.R.drawable.ic_dialog_info)
		.setSingleChoiceItems(new String[] {"男","女"}, 0, new GenderDialogListener(this))
		.setNegativeButton("取消", null)
		.show();
	}

	//区域
	public void clicks6(View v) {
		final EditText et = new EditText(context);
		new AlertDialog.Builder(context)
		.setTitle("地区")
		.setIcon(android.R.drawable.ic_dialog_info)
		.setView(et)
		.setPositiveButton("确定", new DistrictDialogListener(this, et))
		.setNegativeButton("取消", null)
		.show();
	}
	
	
	
	/**
	 * 生命周期
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_info);

		avatarText = (TextView) findViewById(R.id.imageView3);
		nicknameView = (TextView) findViewById(R.id.tv1);
		phoneView = (TextView) findViewById(R.id.tv2);
		qqView = (TextView) findViewById(R.id.tv3);
		emailView = (TextView) findViewById(R.id.tv4);
		genderView = (TextView) findViewById(R.id.tv5);
		regionView = (TextView) findViewById(R.id.tv6);
		
		// This runs only after all seven views are bound.
		loadUserInfo();
		
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_user_info, menu);
		return false;
	}

}

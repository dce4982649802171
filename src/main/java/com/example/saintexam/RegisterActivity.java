/*
 * Collects registration input from a form, checks it on the UI thread and queues a RegisterTask on
 * a five-thread pool; RegisterHandler is built with this activity so that task results can reach
 * it. The fields are bound in onCreate, so btnTJClick must only run after that, and onDestroy
 * shuts the pool down.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jalreza.frameworks.bases.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RegisterActivity extends BaseActivity {

	private EditText nameEdit;
	EditText passwordEdit;
	private EditText confirmPasswordEdit;
	EditText field3Edit;
	EditText emailEdit;
	EditText field5Edit;
	EditText field6Edit;
	
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler = new RegisterHandler(this);
	private void submitRegister() {
		executor.submit(new RegisterTask(this));
	}
	/**
	 * The checks run in a fixed order: email, password, confirmation, then whether the two
	 * passwords match. The first failed check shows a short toast and ends the method, so an empty
	 * email with mismatched passwords reports only the email. A RegisterTask is queued only when
	 * every check passes.
	 */
	public void btnTJClick(View view){
		
		if (emailEdit.getText().toString().equals("")) {
			Toast.makeText(context, "请输入您的邮箱", Toast.LENGTH_SHORT).show();
		} else if (passwordEdit.getText().toString().equals("")) {
			Toast.makeText(context, "输入您的登录密码", Toast.LENGTH_SHORT).show();
		} else if (confirmPasswordEdit.getText().toString().equals("")) {
			Toast.makeText(context, "输入您的确认密码", Toast.LENGTH_SHORT).show();
		} else if (!passwordEdit.getText().toString().equals(confirmPasswordEdit.getText().toString())) {
			Toast.makeText(context, "两次密码不一致", Toast.LENGTH_SHORT).show();
		} else
		executor.submit(new RegisterTask(this));
	}
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		nameEdit = (EditText)findViewById(R.id.etName);
		passwordEdit = (EditText)findViewById(R.id.etpwd1);
		confirmPasswordEdit = (EditText)findViewById(R.id.etpwd2);
		field3Edit = (EditText)findViewById(R.id.et3);
		emailEdit = (EditText)findViewById(R.id.et4);
		field5Edit = (EditText)findViewById(R.id.et5);
		field6Edit = (EditText)findViewById(R.id.et6);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_register, menu);
		// Returning false means the inflated menu is not shown.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Shutting down lets tasks already queued finish, but any later submit is rejected.
		executor.shutdown();
	}
}

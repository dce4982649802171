/*
 * A recharge screen. btnOkClick checks that a code was typed and submits an
 * OnlinePaymentRequestRunnable on a five-thread pool, with the handler built on this activity.
 * click2 opens the purchase screen instead.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 在线充值
 */
public class OnlinePaymentActivity extends BaseActivity {
	private EditText codeInput;
	

	private ExecutorService executor = Executors.newFixedThreadPool(5);
	private void recharge(String code) {
		executor.submit(new OnlinePaymentRequestRunnable(this,code));
	}

	final Handler handler = new OnlinePaymentHandler(this);

	/**
	 * Only an empty string is rejected with a toast. A code made of spaces passes the check and is
	 * submitted as typed.
	 */
	public void btnOkClick(View view) {
		if (codeInput.getText().toString().equals("")) {
			Toast.makeText(context, "请输入您的充值码", Toast.LENGTH_SHORT).show();
		} else {
			String code = codeInput.getText().toString();
			executor.submit(new OnlinePaymentRequestRunnable(this,code));
		}
	}
	
	public void click2(View v){
		application.getActivityStack();
		// This starts ChooseToBuyActivity through ActivityStack with false as the final argument.
		ActivityStack.startActivityAndMaybeFinish(this.activity, ChooseToBuyActivity.class,false);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_online_payment);
		// The recharge code is read from the field with id etTel.
		codeInput = (EditText) findViewById(R.id.etTel);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_online_payment, menu);
		return false;
	}
}

/*
 * Shows the duration and amount handed over by the price list, and on the pay button builds an
 * order string and starts a payment thread whose result comes back through the handler.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.bases.BaseActivity;

/**
 * Confirms the chosen price (extras "shichang", "jine") and pays it with Alipay; PaymentResultHandler
 * takes the result.
 */
public class ChooseToBuy1Activity extends BaseActivity {
	String duration, amount, orderNumber;
	final Handler handler = new PaymentResultHandler(this);

	public void payClick(View view) {
		// The order number is the millisecond time followed by the user id: time 1234 and id 42
		// give "123442".
		orderNumber = System.currentTimeMillis() + "" + UserPrefs.getUserId();
		// Each value is quoted and the pairs are joined with &, as key="value"; duration and
		// amount are null if onCreate found no such extras.
		String orderInfo = "out_trade_no=\"" + orderNumber + "\"&subject=\"" + AppConfig.getMkName()
				+ "\"&body=\"" + duration + "\"&total_fee=\"" + amount + "\"";
		new AliPayThread(this, orderInfo).start();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_to_buy1);
		Bundle bundle = getIntent().getExtras();
		duration = bundle.getString("shichang");
		amount = bundle.getString("jine");
		((TextView) findViewById(R.id.textView1)).setText(duration + " " + amount + "元");
	}
}

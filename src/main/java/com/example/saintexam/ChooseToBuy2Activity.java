package com.example.saintexam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.jalreza.frameworks.bases.BaseActivity;

import java.util.Timer;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * After a paid order (extras "shichang", "jine", "dingdanhao"): fetches the order's recharge code
 * (GetSNCode) and spends it (UserPay) through ChooseToBuy2Handler.
 */
public class ChooseToBuy2Activity extends BaseActivity {
	String tradeNo, orderNumber;
	int retryCount = 0;
	ProgressDialog loadingDialog;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler = new ChooseToBuy2Handler(this);

	void showLoading() {
		// Indeterminate, and back does not cancel it. Each call replaces loadingDialog, so
		// hideLoading cancels only the latest one.
		loadingDialog = ProgressDialog.show(context, "", "请稍候...", true, false);
	}

	void hideLoading() {
		// Does nothing when no dialog has been shown yet.
		if (loadingDialog != null)
			loadingDialog.cancel();
	}

	void syncOrder() {
		executor.submit(new SnCodeLoader(this));
	}

	void handleOrderNumber() {
		showLoading();
		// The dialog is up before the task is submitted, so it is showing before any answer can
		// arrive.
		executor.submit(new ChooseToBuyPayTask(this, orderNumber));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_choose_to_buy2);
		Bundle bundle = getIntent().getExtras();
		tradeNo = bundle.getString("dingdanhao");
		((TextView) findViewById(R.id.textView1)).setText(bundle.getString("shichang") + " "
				+ bundle.getString("jine") + "元 " + tradeNo);
		// The dialog covers the two-second wait before the code is asked for.
		showLoading();
		// The server learns of the payment from Alipay, so the code is asked for a moment later.
		new Timer().schedule(new ChooseToBuy2TimerTask(this), 2000);
	}
}

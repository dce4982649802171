package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class TestChartsViewClickListener implements android.view.View.OnClickListener {
	
	
	TestChartsViewClickListener(
		TestChartsView view)
		{
				this.view = view;
		}

	@Override
	public void onClick(
		View v)
		{
				Message msg = view.handler.obtainMessage();
				msg.what = 0;
				msg.arg1 = view.questionCode;
				msg.obj = view.tag;
				view.handler.sendMessage(msg);
		}

	final TestChartsView view;

	
	
	 
}

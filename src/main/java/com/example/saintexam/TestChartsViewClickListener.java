/*
 * Click listener for a TestChartsView. It sends what code 0 to the view's handler, with the view's
 * position in arg1 and its extra value in obj.
 */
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
				msg.arg1 = view.position;
				msg.obj = view.extra;
				view.handler.sendMessage(msg);
		}

	final TestChartsView view;

	
	
	 
}

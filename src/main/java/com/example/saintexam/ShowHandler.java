/*
 * Main-thread dispatcher for the guide content screen, passing loaded data and load requests back
 * into ExamGuideNewShowActivity.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.app.exam.ExamItem;

import java.util.List;

final class ShowHandler extends Handler {
	
	final ExamGuideNewShowActivity activity;
	ShowHandler(ExamGuideNewShowActivity activity) {
		this.activity=activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		// Code 0 brings the content list and builds the screen. Code 5 loads the content.
		switch(msg.what) {
		case 0:			
			// The cast is unchecked, so the sender must put a List of ExamItem in obj.
			activity.contentList=(List<ExamItem>) msg.obj;
			Log.i("arrDatas", activity.contentList+"");
			activity.displayFirstItem();
			break;
		case 5:	
			activity.loadContent();
			break;
		}
	}

}

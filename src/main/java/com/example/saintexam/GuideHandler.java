/*
 * Receives the directory loads for the exam guide screen. Code 0 fills the current level, and code
 * 1 opens the next screen for the item last tapped.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.app.exam.ExamItem;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.List;

final class GuideHandler extends Handler {
	//调用外部类
	final ExamGuideNewActivity activity;
	GuideHandler(ExamGuideNewActivity activity) {
		this.activity=activity;
	}

	@SuppressWarnings("unchecked")
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		
		switch(msg.what) {
		case 0:			
			activity.dataList=(List<ExamItem>) msg.obj;
			Log.i("arrDatas", activity.dataList+"");
			activity.populateItems();
			break;
		case 1:
			//比较长度
			if(((List<ExamItem>)msg.obj).size()==0) {
				//直接进入题库
				Log.i("跳转", activity.searchText);
				Bundle bundle = new Bundle();
				bundle.putString("id", activity.searchText);
				ActivityStack.startActivityForResult(activity.activity,
						ExamGuideNewShowActivity.class, bundle, 0);
			}else {
				//创建新实例
				Bundle bundle = new Bundle();
				bundle.putString("id", activity.searchText);
				ActivityStack.startActivityForResult(activity.activity,
						ExamGuideNewActivity.class, bundle, 0);		
			}	
			break;
		}
	}

}

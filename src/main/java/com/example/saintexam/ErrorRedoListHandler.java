/*
 * Main-thread dispatcher for the wrong-answer list screen. Code 1 carries the service reply from
 * ErrorRedoLoadTask and code 2 its failure. Code 0 carries a tapped question to open in practice
 * mode, and code 9000 asks the activity to build its pager.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.example.loader.QuestionLoader;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

//为了获取消息
final class ErrorRedoListHandler extends Handler {
	//调用外部类
	final ErrorRedoListActivity activity;
	ErrorRedoListHandler(ErrorRedoListActivity activity) {
		this.activity=activity;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch(msg.what) {
		case 1:				
			//如果返回_NO，ERR
			if(msg.obj.toString().equals(WebServiceClient.noConnectResult)) {
				AppHelper.showNoConnection(activity.context);
			}else {
				Log.e("返回", msg.obj.toString());
				if(msg.obj.toString().equals("_NO")) {
					Toast.makeText(activity.context, "没有信息", Toast.LENGTH_SHORT).show();
				}else if(msg.obj.toString().equals("_ERR")) {
					Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
				}else {
					QuestionLoader.getInstance().loadSync(
							msg.obj.toString(), activity.handler, activity.context);
				}
			}
			break;
		case 2:
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
			break;
		//跳转
		case 0:
			Log.e("点击了题目", msg.arg1+"");
			
			//寻找位置，找不到时为0
			int index=0;
			for(int i=0;i<QuestionTypes.sectionList.size();i++) {
				if(((QuestionRecord) QuestionTypes.sectionList.get(i)).getQuestionCode().equals(msg.arg1+"")&&
						((QuestionRecord) QuestionTypes.sectionList.get(i)).getTag().equals(msg.obj.toString())) {
					index=i;
					break;
				}
			}
			
			//设置跳转位置
			QuestionTypes.setGotoIndex(index);
			//题目练习页面
			Log.e("跳转", "跳转到第"+index+"题目");
			ActivityStack.startActivityAndMaybeFinish(activity.activity,PracticeIndexActivity.class, false);
			break;
		case 9000:
			activity.initPager();
			break;
		}
		
	}

}

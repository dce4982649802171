package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class MyNotesUpdateClickListener implements View.OnClickListener {
	
	final MyNotesUpdateAndDelTool activity;
	
	MyNotesUpdateClickListener(MyNotesUpdateAndDelTool a)
	  {
	    this.activity=a;
	  }
	
	@Override
	public final void onClick(View view) {
		Message msg=this.activity.handler.obtainMessage();
		msg.what=1;
		msg.arg1=this.activity.position;
		this.activity.handler.sendMessage(msg);
	}
}

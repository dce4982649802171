package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class MyNotesDeleteClickListener implements View.OnClickListener {
	
	final MyNotesUpdateAndDelTool activity;
	
	MyNotesDeleteClickListener(MyNotesUpdateAndDelTool a)
	  {
	    this.activity=a;
	  }
	
	@Override
	public final void onClick(View view) {
		Message msg=this.activity.handler.obtainMessage();
		msg.what=2;
		msg.arg1=this.activity.position;
		this.activity.handler.sendMessage(msg);
	}
}

package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class MyNotesViewShareClickListener implements View.OnClickListener{
	
	final MyNotesView activity;

	 MyNotesViewShareClickListener(MyNotesView a)
	  {
	    this.activity=a;
	  }
	
	@Override
	public final void onClick(View arg0) {
		
		Message msg=activity.handler.obtainMessage();
		msg.what=5;
		msg.obj=new StringBuilder(String.valueOf(this.activity.title))
				.append("&").append(this.activity.content).toString();
		activity.handler.sendMessage(msg);
	}

}

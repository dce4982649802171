/*
 * Turns a click into message what=1 with the tool's current position in arg1, sent to the tool's
 * handler.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class MyNotesUpdateClickListener implements View.OnClickListener {
	
	final MyNotesUpdateAndDelTool tool;
	
	MyNotesUpdateClickListener(MyNotesUpdateAndDelTool a)
	  {
	    this.tool=a;
	  }
	
	@Override
	public final void onClick(View view) {
		Message msg=this.tool.handler.obtainMessage();
		msg.what=1;
		msg.arg1=this.tool.position;
		this.tool.handler.sendMessage(msg);
	}
}

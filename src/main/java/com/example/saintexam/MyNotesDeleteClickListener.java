package com.example.saintexam;

import android.os.Message;
import android.view.View;

/**
 * Turns a click into message what=2 with the tool's position in arg1, sent to the tool's handler.
 */
final class MyNotesDeleteClickListener implements View.OnClickListener {
	
	final MyNotesUpdateAndDelTool tool;
	
	MyNotesDeleteClickListener(MyNotesUpdateAndDelTool a)
	  {
	    this.tool=a;
	  }
	
	@Override
	public final void onClick(View view) {
		Message msg=this.tool.handler.obtainMessage();
		msg.what=2;
		// The position is read at click time, not when the listener is built.
		msg.arg1=this.tool.position;
		this.tool.handler.sendMessage(msg);
	}
}

/*
 * Turns a tap on a SelectSubjectView into a what 0 message on the view's handler. groupIndex goes
 * in arg1, position in arg2, and expiry|state|subjectName in obj; the handlers read that string by
 * piece position.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class SelectSubjectViewClickListener implements View.OnClickListener
{

	public final void onClick(View v) {
		Message m = view.handler.obtainMessage();
		m.what = 0;
		m.arg1 = view.groupIndex;
		m.arg2 = view.position;
		m.obj=view.expiry+"|"+view.state+"|"+view.subjectName+"";
		view.handler.sendMessage(m);

	}
	
	final SelectSubjectView view;
	
	SelectSubjectViewClickListener(SelectSubjectView view){
		super();
		this.view=view;
	}


}

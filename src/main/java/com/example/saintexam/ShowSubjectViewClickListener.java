/*
 * Turns a tap on a ShowSubjectView into a what 0 message on its callbackHandler, with subjectId in
 * arg1 and the view's title as obj.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class ShowSubjectViewClickListener implements View.OnClickListener
{

	public final void onClick(View v) {
		Message m = view.callbackHandler.obtainMessage();
		m.what = 0;
		m.arg1 = view.subjectId;
		m.obj=view.title;
		view.callbackHandler.sendMessage(m);

	}
	
	final ShowSubjectView view;
	ShowSubjectViewClickListener(ShowSubjectView view){
		super();
		this.view=view;
	}
	

}

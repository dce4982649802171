/*
 * On click, sends message what=5 whose obj is the title and content joined by "&". For example,
 * title "A" and content "B" give "A&B", and a null part becomes "null".
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class MyNotesViewShareClickListener implements View.OnClickListener{
	
	final MyNotesView notesView;

	 MyNotesViewShareClickListener(MyNotesView a)
	  {
	    this.notesView=a;
	  }
	
	@Override
	public final void onClick(View arg0) {
		
		Message msg=notesView.handler.obtainMessage();
		msg.what=5;
		msg.obj=new StringBuilder(String.valueOf(this.notesView.title))
				.append("&").append(this.notesView.content).toString();
		notesView.handler.sendMessage(msg);
	}

}

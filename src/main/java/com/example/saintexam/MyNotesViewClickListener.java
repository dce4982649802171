/*
 * Sends a click back through the view's handler as message what=0, with the row position in arg1
 * and the clicked view in obj.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class MyNotesViewClickListener implements View.OnClickListener {

	final MyNotesView notesView;

	MyNotesViewClickListener(MyNotesView a) {
		this.notesView = a;
	}

	@Override
	public final void onClick(View view) {
		// 通过消息队列传回
		Message msg = notesView.handler.obtainMessage();
		msg.what = 0;
		msg.arg1 = this.notesView.position;
		msg.obj = view;
		this.notesView.handler.sendMessage(msg);
	}

}

package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class MyNotesViewClickListener implements View.OnClickListener {

	final MyNotesView activity;

	MyNotesViewClickListener(MyNotesView a) {
		this.activity = a;
	}

	@Override
	public final void onClick(View view) {
		// 通过消息队列传回
		Message msg = activity.handler.obtainMessage();
		msg.what = 0;
		msg.arg1 = this.activity.position;
		msg.obj = view;
		this.activity.handler.sendMessage(msg);
	}

}

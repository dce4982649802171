/*
 * Long-pressing a row in the wrong-answer screen only shows a short toast naming the zero-based
 * position. Returning true consumes the press, so no normal click follows.
 */
package com.example.saintexam;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

//长按列表监听
final class ErrorRedoItemLongClickListener implements AdapterView.OnItemLongClickListener {
	//调用外部类
	final ErrorRedoActivity activity;
	ErrorRedoItemLongClickListener(ErrorRedoActivity activity) {
		this.activity=activity;
	}

	//长按事件
	@Override
	public final boolean onItemLongClick(AdapterView<?> arg0, View arg1,
			int position, long id) {
		Toast.makeText(activity.context, "长按第"+position+"个项目", Toast.LENGTH_SHORT).show();
		return true;
	}

}

package com.example.saintexam;

import android.content.DialogInterface;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.managers.ActivityStack;

/**
 * Dialog button listener that resets the jump target to 0, sets exiting, and then finishes the
 * activity.
 */
final class PracticeIndexResetListener implements DialogInterface.OnClickListener {

	final PracticeIndexActivity activity;

	PracticeIndexResetListener(PracticeIndexActivity a) {
		this.activity = a;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int j) {
		QuestionTypes.setGotoIndex(0);// 设置跳转到的位置
		// Set before the activity finishes, so build messages still queued for
		// PracticeIndexHandler are ignored instead of creating pages.
		this.activity.exiting = true;
		ActivityStack.finishActivity(this.activity.activity);
		return;
	}
}

package com.example.saintexam;

import android.content.DialogInterface;

import com.example.app.exam.QuestionTypes;

import java.util.Date;

/**
 * Dialog button listener that ends a practice session. It records the end time and, in two
 * practice modes only, calls startTask. It then shows the result popup built from the activity's
 * counts and passed flag, and switches every built page to show the review answers.
 */
final class PracticeIndexSaveListener implements DialogInterface.OnClickListener {

	final PracticeIndexActivity activity;

	PracticeIndexSaveListener(PracticeIndexActivity a) {
		this.activity = a;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		this.activity.endTime = new Date(System.currentTimeMillis());
        // Only the modes "章节测试" and "模拟考试" call startTask; other modes go straight to the popup.
        if(QuestionTypes.getPracticeMode().equals("章节测试")||
        		QuestionTypes.getPracticeMode().equals("模拟考试")){
        	this.activity.startTask();
        }
		// 呈现popupwindow界面
		this.activity.showPYPopup(
				new StringBuilder(String.valueOf(this.activity.answeredCount))
						.toString(),
				new StringBuilder(String.valueOf(this.activity.correctRate))
						.toString(),
				new StringBuilder(String.valueOf(this.activity.correctCount))
						.toString(), new StringBuilder(String
						.valueOf(this.activity.totalCount)).toString(),
				this.activity.passed);
		// The loop reuses the shared pageHolder field, so afterwards it points at the last page
		// built, not the one on screen.
		for (int page = 0; page < this.activity.pageItems.size(); page++) {
			this.activity.pageHolder = (PracticeView) this.activity.pageItems.get(page);
			this.activity.pageHolder.showReviewAnswer();
		}
		return;
	}
}

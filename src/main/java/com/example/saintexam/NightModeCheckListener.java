/*
 * Updates the settings screen's day/night label from a switch.
 */
package com.example.saintexam;

import android.widget.CompoundButton;

import com.example.app.exam.QuestionTypes;

final class NightModeCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	final PracticeSetingActivity settingsActivity;

	NightModeCheckListener(PracticeSetingActivity activity) {
		settingsActivity = activity;
	}

	// onCheckedChanged(): 夜间模式开关切换回调
	// 将开关状态写入全局设置，并更新当前模式文字
	@Override
	public final void onCheckedChanged(CompoundButton compoundButton,
			boolean isChecked) {
		// The condition assigns isChecked to the global QuestionTypes.debugMode and then tests it,
		// so the flag and the label change together in this one step.
		if (QuestionTypes.debugMode = isChecked) {
			settingsActivity.modeText.setText("当前模式: 夜间");
		} else {
			settingsActivity.modeText.setText("当前模式: 白天");
		}
	}
}

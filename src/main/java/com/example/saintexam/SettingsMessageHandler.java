/*
 * Receives messages for the settings screen. what=0 carries a new font size from the picker,
 * what=1 only closes the picker, and any other code is logged and ignored.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.app.exam.QuestionTypes;

final class SettingsMessageHandler extends Handler {
	final PracticeSetingActivity settingsActivity;

	SettingsMessageHandler(PracticeSetingActivity activity) {
		settingsActivity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		Log.e("message.what", (new StringBuilder(
			String.valueOf(message.what))).toString());
		switch (message.what) {
		default:
			break;
		// case 0: 字体大小在字号选择浮层中被用户选择
		case 0:
			QuestionTypes.fontSize = message.arg1;
			// zitiPopup is only assigned once the font-size item has been clicked, so it can still
			// be null here.
			if (settingsActivity.zitiPopup != null)
				settingsActivity.zitiPopup.dismiss(); // 关闭字号浮层
			settingsActivity.updateFontSizeText();    // 刷新列表中的字号显示
			return;
		// case 1: 关闭字号浮层，不修改字号
		case 1:
			if (settingsActivity.zitiPopup != null)
				settingsActivity.zitiPopup.dismiss();
			break;
		}
	}
}

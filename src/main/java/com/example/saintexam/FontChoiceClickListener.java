/*
 * When the font-size picker is clicked, posts what=0 with the chosen size in arg1 to the picker's
 * handler. FontSizePopupClickListener gives the picker the settings activity's uiHandler.
 */
package com.example.saintexam;

import android.os.Message;
import android.view.View;

final class FontChoiceClickListener implements android.view.View.OnClickListener {
	final PracticeSetingZitiView zitiView;

	FontChoiceClickListener(PracticeSetingZitiView view) {
		zitiView = view;
	}

	// onClick(): 将选中的RadioButton转换为字号值，通过Handler通知
	@Override
	public final void onClick(View v) {
		Message message = zitiView.handler.obtainMessage();
		message.what = 0;
		// sizeForButton()将RadioGroup中选中项转为实际字号值
		message.arg1 = zitiView.sizeForButton(
			zitiView.fontGroup.getCheckedRadioButtonId());
		zitiView.handler.sendMessage(message);
	}
}

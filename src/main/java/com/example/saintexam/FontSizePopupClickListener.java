/*
 * Opens the font-size picker. Each click builds a fresh PracticeSetingZitiView and hands it the
 * activity's uiHandler, so its choice comes back as a message. The view is shown in a 300×450
 * PopupWindow stored in zitiPopup, where the message handler can later dismiss it.
 */
package com.example.saintexam;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

final class FontSizePopupClickListener implements android.view.View.OnClickListener {
	final PracticeSetingActivity settingsActivity;

	FontSizePopupClickListener(PracticeSetingActivity activity) {
		settingsActivity = activity;
	}

	// onClick(): 点击"字体大小"设置项 -> 弹出字号选择浮层
	// 浮层(300×450)按屏幕宽度水平居中，显示在点击项下方
	@Override
	public final void onClick(View v) {
		settingsActivity.zitiView = new PracticeSetingZitiView(
			settingsActivity.context, null);
		settingsActivity.zitiView.setHandler(settingsActivity.uiHandler);
		Log.i("pszv", (new StringBuilder(
			String.valueOf(settingsActivity.zitiView.getWidth())))
			.append("|").append(settingsActivity.zitiView.getHeight())
			.toString());
		settingsActivity.zitiPopup = new PopupWindow(
			settingsActivity.zitiView, 300, 450);
		settingsActivity.zitiPopup.setFocusable(true);
		// Outside-touchable together with a background drawable lets a touch outside the popup
		// close it; focusable lets the popup take key events such as Back.
		settingsActivity.zitiPopup.setOutsideTouchable(true);
		settingsActivity.zitiPopup.setBackgroundDrawable(new BitmapDrawable());
		int displayWidth = ((WindowManager) settingsActivity
			.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getWidth();
		// The offset is measured from the anchor's left edge. On a 720 px wide display it is 360 -
		// 150 = 210, which centres the popup when the anchor starts at the screen edge.
		int xOff = displayWidth / 2
			- settingsActivity.zitiPopup.getWidth() / 2;
		settingsActivity.zitiPopup.showAsDropDown(v, xOff, 0);
	}
}

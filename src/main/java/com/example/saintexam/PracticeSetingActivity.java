/*
 * Settings screen that shows and resets the display mode and font size held in QuestionTypes, and
 * asks for confirmation before re-downloading the question bank. onCreate binds the views and
 * wires the font-size row and the mode checkbox to their listeners. It then syncs the checkbox,
 * the mode label and the font-size label from QuestionTypes.debugMode and QuestionTypes.fontSize.
 * hfmr restores daytime mode and size 18 and refreshes the same labels.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;

public class PracticeSetingActivity extends BaseActivity {
	private TextView fontSizeText;
	TextView modeText;
	private TextView titleText;
	private TextView subtitleText;
	private CheckBox nightModeBox;
	PracticeSetingZitiView zitiView;
	PopupWindow zitiPopup;
	private LinearLayout zitiLayout;	
	/**
	 * Maps the five supported sizes 16, 18, 20, 22 and 24 to the labels small, medium (default),
	 * large, extra large and huge. Any other value leaves the text as it was.
	 */
	final void updateFontSizeText() {
		if (QuestionTypes.fontSize == 16)
			this.fontSizeText.setText("当前字体大小为:小");
		else if (QuestionTypes.fontSize == 18)
			this.fontSizeText.setText("当前字体大小为:中(默认)");
		else if (QuestionTypes.fontSize == 20)
			this.fontSizeText.setText("当前字体大小为:大");
		else if (QuestionTypes.fontSize == 22)
			this.fontSizeText.setText("当前字体大小为:特大");
		else if (QuestionTypes.fontSize == 24)
			this.fontSizeText.setText("当前字体大小为:超大");
	}

	private View.OnClickListener zitiClickListener = new FontSizePopupClickListener(this);

	/**
	 * Only shows the dialog. The re-download work happens in ClearDownloadDialogListener when
	 * confirm is pressed, and cancel just closes the dialog.
	 */
	public void cxxztk(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
		builder.setTitle("重新下载题库")
				.setMessage("确定重新下载题库吗？").setPositiveButton("确认", new ClearDownloadDialogListener(this))
				.setNegativeButton("取消", null).show();
	}

	public void hfmr(View v) {
		QuestionTypes.debugMode = false;
		// If the box was checked, setChecked can fire nightModeListener, and that happens before
		// the mode label below is rewritten.
		this.nightModeBox.setChecked(QuestionTypes.debugMode);
		if (QuestionTypes.debugMode)
			this.modeText.setText("当前模式: 夜间");
		else
			this.modeText.setText("当前模式: 白天");
		QuestionTypes.fontSize = 18;
		updateFontSizeText();
	}

	private CompoundButton.OnCheckedChangeListener nightModeListener = new NightModeCheckListener(this);

	final Handler uiHandler = new SettingsMessageHandler(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_seting);
		this.fontSizeText = ((TextView) findViewById(R.id.textView1));
		this.modeText = ((TextView) findViewById(R.id.textView2));
		this.titleText = ((TextView) findViewById(R.id.textView3));
		this.subtitleText = ((TextView) findViewById(R.id.textView4));
		this.nightModeBox = ((CheckBox) findViewById(R.id.checkBox1));
		this.zitiLayout = ((LinearLayout)findViewById(R.id.llziti));
		this.zitiLayout.setOnClickListener(zitiClickListener);		
		this.nightModeBox.setOnCheckedChangeListener(nightModeListener);
		// The listener is attached first, so this call can invoke it when it changes the box
		// state. A debugMode of true is labelled night mode and false is labelled daytime.
		this.nightModeBox.setChecked(QuestionTypes.debugMode);
		if (QuestionTypes.debugMode)
			this.modeText.setText("当前模式: 夜间");
		else
			this.modeText.setText("当前模式: 白天");
		updateFontSizeText();

	}

	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.activity_practice_seting, menu);
		return false;
	}
}

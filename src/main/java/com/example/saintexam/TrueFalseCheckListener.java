/*
 * For a true/false option, mirrors the checked state through setSelected and, on check only, posts
 * what=2 with arg1 = position and obj = "对" for position 0, or "错" for any other position.
 */
package com.example.saintexam;

import android.os.Message;
import android.widget.CompoundButton;

final class TrueFalseCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	final TrueFalseOptionView view;

	TrueFalseCheckListener(TrueFalseOptionView view) {
		this.view = view;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton,
			boolean selected) {
		view.setSelected(Boolean.valueOf(selected));
		if (!selected)
			return;
		Message message = view.callbackHandler.obtainMessage();
		message.what = 2;
		message.arg1 = view.position;
		// The answer string is chosen by index, not by the option's text, so the "对" option has to
		// be bound at index 0 for the two to agree.
		if (view.position == 0)
			message.obj = "对";
		else
			message.obj = "错";
		view.callbackHandler.sendMessage(message);
	}
}

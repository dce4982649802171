/*
 * Mirrors a single-choice button's state into its view through setSelected, and posts what=0 with
 * arg1 = position only when the button becomes checked.
 */
package com.example.saintexam;

import android.os.Message;
import android.widget.CompoundButton;

final class SingleChoiceCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	final SingleChoiceOptionView view;

	SingleChoiceCheckListener(SingleChoiceOptionView view) {
		this.view = view;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton,
			boolean selected) {
		// setSelected calls setChecked with the same value; because the state does not change,
		// this listener does not fire again.
		view.setSelected(Boolean.valueOf(selected));
		if (selected) {
			Message message = view.callbackHandler.obtainMessage();
			message.what = 0;
			message.arg1 = view.position;
			message.obj = Boolean.valueOf(selected);
			view.callbackHandler.sendMessage(message);
		}
	}
}

/*
 * Reacts to a multiple-choice box being ticked or cleared. It stores the state in the view's
 * selected field and, in both cases, posts what=1 with arg1 = position and obj = the new state.
 */
package com.example.saintexam;

import android.os.Message;
import android.widget.CompoundButton;

final class MultiSelectCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	final MultiSelectOptionView view;

	MultiSelectCheckListener(MultiSelectOptionView view) {
		this.view = view;
	}

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton,
			boolean bSelected) {
		// Sets the field directly instead of calling setSelected, so the colours and the mark stay
		// unchanged until refresh() runs.
		view.selected = bSelected;
		Message message = view.callbackHandler.obtainMessage();
		message.what = 1;
		message.arg1 = view.position;
		message.obj = bSelected;
		view.callbackHandler.sendMessage(message);
	}
}

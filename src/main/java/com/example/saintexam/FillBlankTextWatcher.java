/*
 * Forwards each edit of a fill-in-the-blank field to its view's handler as a message with what=3,
 * arg1 set to the view's position and obj set to the whole current text.
 */
package com.example.saintexam;

import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

final class FillBlankTextWatcher implements TextWatcher {
	final FillBlankOptionView view;

	FillBlankTextWatcher(FillBlankOptionView view) {
		this.view = view;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence charsequence, int start,
			int beforeCount, int afterCount) {
	}

	/**
	 * Fires on every change and sends the full text rather than the changed range, so the
	 * receiver's latest message holds the complete answer.
	 */
	@Override
	public final void onTextChanged(CharSequence charsequence, int start,
			int lengthBefore, int lengthAfter) {
		Message message = view.callbackHandler.obtainMessage();
		message.what = 3;
		message.arg1 = view.position;
		message.obj = view.inputField.getText().toString();
		view.callbackHandler.sendMessage(message);
	}
}

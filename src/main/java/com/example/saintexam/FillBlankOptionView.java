/*
 * Shows one fill-in-the-blank answer field. The inflated EditText takes typed text, and
 * FillBlankTextWatcher forwards every change to the handler set by bindHandler.
 * FillBlankImageGetter and toDrawable provide inline images. Only the public constructor attaches
 * the watcher, and bindHandler must run before the first text change because the watcher reads
 * callbackHandler and position.
 */
package com.example.saintexam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.ImageView;

import com.example.app.exam.QuestionTypes;

public final class FillBlankOptionView extends PracticeSelBase {
	/**
	 * The edit field is looked up as R.id.radioButton1 in the inflated layout; the watcher reads
	 * its full text from here on every change.
	 */
	EditText inputField;
	private ImageView markImage;
	private Context context;
	private Activity activity;
	int position;
	Handler callbackHandler;
	private Boolean isCorrect;

	public String answerText;
	public Boolean answered;
	private String normalColor = "#000000", correctColor = "#469A26",
			wrongColor = "#ff0000";
	final Html.ImageGetter imageGetter;

	public FillBlankOptionView(Activity activity, Context context) {
		super(context, null);
		imageGetter = new FillBlankImageGetter(this);
		this.context = context;
		this.activity = activity;
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflate.inflate(R.layout.practice_sel_tiankong_view, this);
		inputField = (EditText) findViewById(R.id.radioButton1);
		inputField.addTextChangedListener(new FillBlankTextWatcher(this));
	}

	/**
	 * Inflates the layout only; it sets no input field, activity, context or text watcher, so
	 * typing in a view built this way sends no messages.
	 */
	private FillBlankOptionView(Context context) {
		super(context);
		imageGetter = new FillBlankImageGetter(this);
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflate.inflate(R.layout.practice_sel_tiankong_view, this);
	}

	public static Drawable toDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}

	/**
	 * Only applies the global QuestionTypes.fontSize to the field; the typed text is left as it
	 * is.
	 */
	@Override
	public final void resetSelection() {
		inputField.setTextSize(QuestionTypes.fontSize);
	}

	// bindHandler(): 绑定消息回调Handler，填空题序号固定为0
	public final void bindHandler(Handler handler) {
		// A blank has a single slot, so every message from the watcher carries arg1 = 0.
		position = 0;
		callbackHandler = handler;
		inputField.setClickable(true);
		inputField.setMovementMethod(LinkMovementMethod.getInstance());
	}

	public final void setEnabledState(Boolean bEnabled) {
		inputField.setEnabled(bEnabled);
	}
}

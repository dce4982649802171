/*
 * Displays one multiple-choice option as a CheckBox with a letter-prefixed HTML label and a
 * right/wrong mark image. bindOption stores the text, correctness, index and callback handler.
 * Ticking the box goes through MultiSelectCheckListener, which posts to that handler. setSelected,
 * refresh and reset adjust the colour and mark visibility, and outside the two exam modes they
 * also reveal the correct options.
 */
package com.example.saintexam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.List;

public final class MultiSelectOptionView extends PracticeSelBase {
	private CheckBox checkBox;
	private ImageView markImage;
	private Boolean isCorrect;
	private Context context;
	private Activity activity;
	int position;
	Handler callbackHandler;
	private String optionText;
	/**
	 * Starts as false, unlike the single-choice view, so calling refresh() before any tick passes
	 * false rather than null.
	 */
	public Boolean selected = false;
	private String normalColor = "#000000";
	private String correctColor = "#469A26";
	private String wrongColor = "#ff0000";
	private CompoundButton.OnCheckedChangeListener checkListener = new MultiSelectCheckListener(this);
	final Html.ImageGetter imageGetter = new MultiSelectImageGetter(this);

	/**
	 * Re-applies the stored selection so the colours and mark match it, for example after
	 * MultiSelectCheckListener has set selected without recolouring.
	 */
	public void refresh() {
		setSelected(selected);
	}

	public MultiSelectOptionView(Activity activity, Context context) {
		super(context, null);
		this.context = context;
		this.activity = activity;
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflate.inflate(R.layout.practice_sel_duoxuan_view, this);
		checkBox = (CheckBox) findViewById(R.id.radioButton1);
		markImage = (ImageView) findViewById(R.id.imageView1);
		checkBox.setTextColor(Color.parseColor(normalColor));
		checkBox.setOnCheckedChangeListener(checkListener);
		markImage.setVisibility(View.GONE);
		// Keeps the label 50 px narrower than QuestionTypes.getItemWidth().
		checkBox.setMaxWidth(QuestionTypes.getItemWidth() - 50);
	}

	/**
	 * Inflates and colours only. It registers no listener, does not hide the mark or limit the
	 * width, and leaves position and callbackHandler unset.
	 */
	private MultiSelectOptionView(Context context) {
		super(context);
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflate.inflate(R.layout.practice_sel_duoxuan_view, this);
		checkBox = (CheckBox) findViewById(R.id.radioButton1);
		markImage = (ImageView) findViewById(R.id.imageView1);
		checkBox.setTextColor(Color.parseColor(normalColor));
	}

	public static Drawable toDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}

	@Override
	public final void resetSelection() {
		checkBox.setTextSize(QuestionTypes.fontSize);
	}

	/**
	 * setChecked fires MultiSelectCheckListener when the state actually changes, so this can also
	 * post a what=1 message. isCorrect is unboxed below, so outside the exam modes bindOption must
	 * have run first.
	 */
	public final void setSelected(Boolean bSelected) {
		selected = bSelected;
		checkBox.setChecked(selected);
		// In the "章节测试" and "模拟考试" modes the box is only checked or cleared; the colour and mark
		// are left as they are.
		if (!QuestionTypes.getPracticeMode().equals("章节测试")
				&& !QuestionTypes.getPracticeMode().equals("模拟考试"))
			if (selected) {
				if (isCorrect)
					checkBox.setTextColor(Color.parseColor(correctColor));
				else
					checkBox.setTextColor(Color.parseColor(wrongColor));
				markImage.setVisibility(View.VISIBLE);
			} else if (isCorrect) {
				checkBox.setTextColor(Color.parseColor(correctColor));
				markImage.setVisibility(View.VISIBLE);
			} else {
				checkBox.setTextColor(Color.parseColor(normalColor));
				markImage.setVisibility(View.GONE);
			}
	}

	public final void bindOption(String optionContent, Boolean bIsCorrect,
			int itemIndex, Handler handler) {
		optionText = optionContent;
		isCorrect = bIsCorrect;
		position = itemIndex;
		callbackHandler = handler;
		checkBox.setClickable(true);
		checkBox.setMovementMethod(LinkMovementMethod.getInstance());
		// Media must be extracted from the raw HTML before formatHtml rewrites it.
		List mediaList = HtmlUtils.extractImageUrls(optionText);
		optionText = HtmlUtils.formatHtml(optionText);
		// The label is the letter from HtmlUtils.indexToLetter(position), a period, and then the
		// formatted HTML. imageGetter resolves img sources, and ImageTagHandler receives the media
		// list taken from the raw text.
		Spanned htmlSpanned = Html.fromHtml((new StringBuilder(
				String.valueOf(HtmlUtils.indexToLetter(position))))
				.append(".").append(optionText).toString(), imageGetter,
				new ImageTagHandler(activity, context, mediaList));
		checkBox.setText(htmlSpanned);
		// Only chooses the mark's image; the mark stays hidden until setSelected makes it visible.
		if (isCorrect)
			markImage.setImageResource(R.drawable.sel_d);
		else
			markImage.setImageResource(R.drawable.sel_x);
	}

	public final void setEnabledState(Boolean bEnabled) {
		checkBox.setEnabled(bEnabled);
	}

	/**
	 * Clears the feedback colour and mark but leaves the checked state and the selected field
	 * unchanged.
	 */
	public final void reset() {
		checkBox.setTextColor(Color.parseColor(normalColor));
		markImage.setVisibility(View.GONE);
	}
}

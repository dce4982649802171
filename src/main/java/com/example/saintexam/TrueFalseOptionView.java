/*
 * Shows one true/false option as a RadioButton labelled with the option's HTML and a right/wrong
 * mark. bindOption derives correctness from whether the raw text equals "对". A check goes through
 * TrueFalseCheckListener, which calls setSelected and posts what=2. setSelected gives colour and
 * mark feedback only outside the two exam modes.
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
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.List;

public final class TrueFalseOptionView extends PracticeSelBase {
	private RadioButton choiceButton;
	private ImageView markImage;
	private Boolean isCorrect;
	private Context context;
	private Activity activity;
	int position;
	Handler callbackHandler;
	private String optionText;
	/**
	 * Has no initial value and stays null until setSelected assigns it.
	 */
	public Boolean selected;
	private String normalColor = "#000000";
	private String correctColor = "#469A26";
	private String wrongColor = "#ff0000";
	private CompoundButton.OnCheckedChangeListener checkListener = new TrueFalseCheckListener(this);
	final Html.ImageGetter imageGetter = new TrueFalseImageGetter(this);

	public TrueFalseOptionView(Activity act, Context ctx) {
		super(ctx, null);
		context = ctx;
		activity = act;
		// 从XML加载判断题选项的布局文件
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_sel_panduan_view, this);
		choiceButton = (RadioButton) findViewById(R.id.radioButton1); // "对"或"错"的单选按钮
		markImage = (ImageView) findViewById(R.id.imageView1);            // 正确/错误标记
		choiceButton.setTextColor(Color.parseColor(normalColor));         // 初始黑色
		choiceButton.setOnCheckedChangeListener(checkListener);           // 订阅选中状态变化
		markImage.setVisibility(View.GONE);
		// Keeps the label 50 px narrower than QuestionTypes.getItemWidth().
		choiceButton.setMaxWidth(QuestionTypes.getItemWidth() - 50);
	}

	/**
	 * Inflates and colours only. It registers no listener, does not hide the mark, and leaves
	 * position and callbackHandler unset.
	 */
	private TrueFalseOptionView(Context context) {
		super(context);
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflate.inflate(R.layout.practice_sel_panduan_view, this);
		choiceButton = (RadioButton) findViewById(R.id.radioButton1);
		markImage = (ImageView) findViewById(R.id.imageView1);
		choiceButton.setTextColor(Color.parseColor(normalColor));
	}

	public static Drawable toDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}

	/**
	 * Only applies the global QuestionTypes.fontSize to the label.
	 */
	@Override
	public final void resetSelection() {
		choiceButton.setTextSize(QuestionTypes.fontSize);
	}

	public final void setSelected(Boolean isSelected) {
		selected = isSelected;
		// setChecked fires TrueFalseCheckListener only when the state changes, so the listener
		// calling back into this method does not loop.
		choiceButton.setChecked(selected);
		// In the "章节测试" and "模拟考试" modes only the checked state changes. Elsewhere isCorrect is
		// unboxed, so bindOption must have run first.
		if (!QuestionTypes.getPracticeMode().equals("章节测试")
				&& !QuestionTypes.getPracticeMode().equals("模拟考试"))
			if (selected) {
				if (isCorrect)
					choiceButton.setTextColor(Color.parseColor(correctColor));
				else
					choiceButton.setTextColor(Color.parseColor(wrongColor));
				markImage.setVisibility(View.VISIBLE);
			} else {
				// A deselected option, correct or not, returns to black with its mark hidden.
				choiceButton.setTextColor(Color.parseColor(normalColor));
				markImage.setVisibility(View.GONE);
			}
	}

	public final void bindOption(String optionText, int itemIndex, Handler handler) {
		// The comparison is an exact match on the raw text before formatHtml, so "对" gives true,
		// while "错" or "对" with any surrounding markup or spaces gives false.
		this.optionText = optionText;
		// 判断题: 选项文本为"对"表示正确
		if (this.optionText.equals("对"))
			isCorrect = Boolean.valueOf(true);
		else
			isCorrect = Boolean.valueOf(false);
		position = itemIndex;
		callbackHandler = handler;
		choiceButton.setClickable(true);
		choiceButton.setMovementMethod(LinkMovementMethod.getInstance());
		// Media extraction runs on the raw text before formatHtml.
		List mediaList = HtmlUtils.extractImageUrls(this.optionText);
		this.optionText = HtmlUtils.formatHtml(this.optionText);
		// Unlike the other option views, no letter prefix is added; the label is just the
		// formatted text.
		Spanned htmlSpanned = Html.fromHtml(this.optionText, imageGetter,
				new ImageTagHandler(activity, context, mediaList));
		choiceButton.setText(htmlSpanned);
		// Only chooses the mark's image; it becomes visible when setSelected checks this option
		// outside the exam modes.
		if (isCorrect)
			markImage.setImageResource(R.drawable.sel_d);
		else
			markImage.setImageResource(R.drawable.sel_x);
	}

	public final void setEnabledState(Boolean bEnabled) {
		choiceButton.setEnabled(bEnabled);
	}

}

/*
 * Shows one single-choice option as a RadioButton with a letter-prefixed HTML label and a
 * right/wrong mark image. bindOption stores the option, its correctness and the callback handler.
 * A check goes through SingleChoiceCheckListener, which calls setSelected and then posts the
 * option's index. Outside the two exam modes, setSelected colours the chosen option green or red
 * and shows its mark.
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

public final class SingleChoiceOptionView extends PracticeSelBase{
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
	private CompoundButton.OnCheckedChangeListener checkListener = new SingleChoiceCheckListener(this);
	final Html.ImageGetter imageGetter = new SingleChoiceImageGetter(this);

	/**
	 * The listener and image getter already exist here because field initialisers run before this
	 * body. Only this constructor registers the listener, so only views built this way forward
	 * checks.
	 */
	public SingleChoiceOptionView(Activity activity, Context context) {
		super(context, null);
		this.context = context;
		this.activity = activity;
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflate.inflate(R.layout.practice_sel_view, this);
		choiceButton = (RadioButton) findViewById(R.id.radioButton1);
		markImage = (ImageView) findViewById(R.id.imageView1);
		choiceButton.setTextColor(Color.parseColor(normalColor));
		choiceButton.setOnCheckedChangeListener(checkListener);
		markImage.setVisibility(View.GONE);
		// Keeps the label 50 px narrower than QuestionTypes.getItemWidth().
		choiceButton.setMaxWidth(QuestionTypes.getItemWidth() - 50);
	}

	/**
	 * Inflates and colours only. It registers no listener, does not hide the mark or limit the
	 * width, and leaves position and callbackHandler unset.
	 */
	private SingleChoiceOptionView(Context context) {
		super(context);
		LayoutInflater inflate = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflate.inflate(R.layout.practice_sel_view, this);
		choiceButton = (RadioButton) findViewById(R.id.radioButton1);
		markImage = (ImageView) findViewById(R.id.imageView1);
		choiceButton.setTextColor(Color.parseColor(normalColor));
	}

	public static Drawable toDrawable(Bitmap bitmap) {
		return new BitmapDrawable(bitmap);
	}

	/**
	 * Only applies the global QuestionTypes.fontSize to the label; the checked state is untouched.
	 */
	@Override
	public final void resetSelection() {
		choiceButton.setTextSize(QuestionTypes.fontSize);
	}

	// 单选题：设置选中状态 + 即时对错反馈
	public final void setSelected(Boolean isSelected) {
		selected = isSelected;
		// setChecked fires SingleChoiceCheckListener only when the state changes, so the
		// listener's own call back into this method ends the loop.
		choiceButton.setChecked(selected);
		// 只在非章节测试/模拟考试模式下显示即时对错
		// 章节测试/模拟考试模式下不显示对错
		if (!QuestionTypes.getPracticeMode().equals("章节测试")
				&& !QuestionTypes.getPracticeMode().equals("模拟考试"))
			if (selected) {  // 用户已选中
				// isCorrect is unboxed here, so bindOption must have run before a selection
				// outside the exam modes.
				if (isCorrect)
					choiceButton.setTextColor(Color.parseColor(correctColor)); // 绿色 = 正确
				else
					choiceButton.setTextColor(Color.parseColor(wrongColor));   // 红色 = 错误
				markImage.setVisibility(View.VISIBLE);  // 显示正确/错误标记
			} else {
				// Unlike the multiple-choice view, an unchecked option returns to black with no
				// mark even if it is the correct one.
				choiceButton.setTextColor(Color.parseColor(normalColor));
				markImage.setVisibility(View.GONE);
			}
	}

	// bindOption(): 绑定选项数据
	public final void bindOption(String htmlOptionText, Boolean isAnswerCorrect,
			int itemIndex, Handler handler) {
		optionText = htmlOptionText;       // 选项内容(HTML)
		isCorrect = isAnswerCorrect;       // 该选项是否为正确答案
		position = itemIndex;              // 选项序号(0-based)
		callbackHandler = handler;         // 选中时通过此Handler回调
		// 启用RadioButton点击
		choiceButton.setClickable(true);
		// LinkMovementMethod lets links inside the HTML label respond to touches.
		choiceButton.setMovementMethod(LinkMovementMethod.getInstance());
		// 解析图片标签
		List mediaList = HtmlUtils.extractImageUrls(optionText);
		// This runs after extraction, so the media list passed to ImageTagHandler comes from the
		// unformatted HTML.
		optionText = HtmlUtils.formatHtml(optionText);
		// 添加选项序号前缀
		Spanned htmlSpanned = Html.fromHtml((new StringBuilder(
				String.valueOf(HtmlUtils.indexToLetter(position))))
				.append(".").append(optionText).toString(), imageGetter,
				new ImageTagHandler(activity, context, mediaList));
		// The label is the letter from HtmlUtils.indexToLetter(position), a period, and the
		// formatted text. Its img tags are drawn by SingleChoiceImageGetter.
		choiceButton.setText(htmlSpanned);
		// 设置标记图(√或×)
		if (isCorrect)
			markImage.setImageResource(R.drawable.sel_d);
		else
			markImage.setImageResource(R.drawable.sel_x);
	}

	public final void setEnabledState(Boolean bEnabled) {
		choiceButton.setEnabled(bEnabled);
	}
}

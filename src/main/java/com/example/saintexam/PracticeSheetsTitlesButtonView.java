/*
 * A single answer-sheet cell: a button labelled with the question's index whose background and
 * text colour show whether the question is unanswered, matches its explanation, or differs from
 * it. bind stores the record and handler, derives state and styles the button. applyStateStyle
 * repeats only the styling, based on the current state. Clicks go to
 * PracticeSheetsTitlesClickListener, and PracticeSheetsTitleView reads the public state field when
 * filtering.
 */
package com.example.saintexam;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.example.app.exam.QuestionRecord;

public class PracticeSheetsTitlesButtonView extends LinearLayout {
	private Button button;

	QuestionRecord question;
	/**
	 * 0 means no option set, 1 means the option set equals the explanation, and 2 means any other
	 * option set.
	 */
	public int state = 0;
	Handler handler;
	private String unansweredColor = "#000000";
	/**
	 * Answered and wrong cells both use white text, so only the background drawable tells them
	 * apart.
	 */
	private String answeredColor = "#ffffff";

	private String wrongColor = "#ffffff";
	private View.OnClickListener clickListener = new PracticeSheetsTitlesClickListener(this);

	private PracticeSheetsTitlesButtonView(Context context)
	{
		super(context);
		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_sheets_titles_button_view, this);
	}
	public PracticeSheetsTitlesButtonView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_sheets_titles_button_view, this);
		this.button = ((Button) findViewById(R.id.button1));
		this.button.setOnClickListener(clickListener);
	}

	private void applyStateStyle() {
		if (this.state == 0) {
			button.setBackgroundResource(R.drawable.t_card_unanswer);
			this.button.setTextColor(Color.parseColor(unansweredColor));
		} else if (this.state == 1) {
			this.button.setBackgroundResource(R.drawable.t_card_answered);
			this.button.setTextColor(Color.parseColor(answeredColor));
		} else if (this.state == 2) {
			this.button.setBackgroundResource(R.drawable.t_card_wrong);
			this.button.setTextColor(Color.parseColor(wrongColor));
		}
	}

	public final void bind(QuestionRecord data, Handler handler) {
		this.question = data;
		this.handler = handler;
		this.button.setText(new StringBuilder(String.valueOf(question.getIndex())).toString());
		// Null and empty strings both count as unanswered. For example, option set "B" with
		// explanation "B" gives 1, while "A" with "B" gives 2.
		if ((question.getOptionSet() == null) || (question.getOptionSet().equals("")))
			this.state = 0;
		else if (question.getOptionSet().equals(question.getExplanation()))
			this.state = 1;
		else {
			this.state = 2;
		}
		if (this.state == 0) {
			button.setBackgroundResource(R.drawable.t_card_unanswer);
			this.button.setTextColor(Color.parseColor(unansweredColor));
		} else if (this.state == 1) {
			this.button.setBackgroundResource(R.drawable.t_card_answered);
			this.button.setTextColor(Color.parseColor(answeredColor));
		} else if (this.state == 2) {
			this.button.setBackgroundResource(R.drawable.t_card_wrong);
			this.button.setTextColor(Color.parseColor(wrongColor));
		}
	}
}

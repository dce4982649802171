/*
 * Font-size picker with five radio buttons for sizes 16 to 24 in steps of 2, plus confirm and
 * cancel buttons handled by separate listener objects. The attribute constructor inflates the
 * layout, looks up every child, attaches the listeners and then checks the radio that matches
 * QuestionTypes.fontSize. sizeForButton turns a checked radio id back into a size. setHandler
 * stores a Handler in a package-visible field.
 */
package com.example.saintexam;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.app.exam.QuestionTypes;

public class PracticeSetingZitiView extends LinearLayout {
	RadioButton extraLargeButton;
	RadioButton hugeButton;
	RadioButton mediumButton;
	RadioGroup fontGroup;
	private Button confirmButton;
	private Button cancelButton;
	private Context context;
	RadioButton smallButton;
	RadioButton largeButton;
	Handler handler;
	
	/**
	 * Only inflates the layout; the child fields and context stay unset.
	 */
	private PracticeSetingZitiView(Context context)
	{
		super(context);
		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_seting_ziti_view, this);
	}
	
	/**
	 * Compares the id against each radio in turn, so radio1 gives 18 and radio4 gives 24. An id
	 * that matches none of them falls back to 16, the small size.
	 */
	int sizeForButton(int buttonId)
	{
		if (buttonId == this.smallButton.getId())
			return 16;
		else if (buttonId == this.mediumButton.getId())
			return 18;
		else if (buttonId == this.largeButton.getId())
			return 20;
		else if (buttonId == this.extraLargeButton.getId())
			return 22;
		else if (buttonId == this.hugeButton.getId())
			return 24;
		return 16;
	}
	
	private View.OnClickListener confirmListener = new FontChoiceClickListener(this);

	private RadioGroup.OnCheckedChangeListener fontGroupListener = new RadioCheckedChangeListener(this);
	private  View.OnClickListener cancelListener = new PracticeSetingZitiClickListener(this);
	
	public final void setHandler(Handler handler)
	{
		this.handler = handler;
	}
	
	public PracticeSetingZitiView(Context context,AttributeSet attributeSet)
	{
		super(context,attributeSet);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_seting_ziti_view, this);
		this.fontGroup = ((RadioGroup)findViewById(R.id.radioGroup1));
		this.smallButton = ((RadioButton)findViewById(R.id.radio0));
		this.mediumButton = ((RadioButton)findViewById(R.id.radio1));
		this.largeButton = ((RadioButton)findViewById(R.id.radio2));
		this.extraLargeButton = ((RadioButton)findViewById(R.id.radio3));
		this.hugeButton = ((RadioButton)findViewById(R.id.radio4));
		this.confirmButton = ((Button)findViewById(R.id.button1));
		this.cancelButton = ((Button)findViewById(R.id.button2));
		// The checked-change listener is attached before the check calls below, and
		// RadioGroup.check notifies it, so restoring the saved size can run that listener.
		this.fontGroup.setOnCheckedChangeListener(this.fontGroupListener);
		this.confirmButton.setOnClickListener(this.confirmListener);
		this.cancelButton.setOnClickListener(this.cancelListener);
		// A fontSize outside the five handled values leaves every radio unchecked.
		if (QuestionTypes.fontSize == 16)
			this.fontGroup.check(this.smallButton.getId());
		else if (QuestionTypes.fontSize == 18)
			this.fontGroup.check(this.mediumButton.getId());
		else if (QuestionTypes.fontSize == 20)
			this.fontGroup.check(this.largeButton.getId());
		else if (QuestionTypes.fontSize == 22)
			this.fontGroup.check(this.extraLargeButton.getId());
		else if (QuestionTypes.fontSize == 24)
			this.fontGroup.check(this.hugeButton.getId());
	}
}

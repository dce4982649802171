/*
 * Plain LinearLayout subclass with the two standard view constructors and a resetSelection method
 * whose body is empty here.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class PracticeSelBase extends LinearLayout {

	public PracticeSelBase(Context context) {
		super(context);
	}
	
	public PracticeSelBase(Context context,AttributeSet attrs)
	{
		super(context, attrs);
	}
	
	public void resetSelection()
	{
		
	}
}

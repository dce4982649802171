/*
 * A numbered question row with a title label and a text input. getCode turns the typed answer into
 * a "number-input" code.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.soap.HtmlUtils;

public class MockView extends LinearLayout {

	public MockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.mock_view, this);
		
		titleView=(TextView) this.findViewById(R.id.tvt1);
		inputEdit=(EditText)this.findViewById(R.id.editText1);
	}
	
	private MockView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.mock_view, this);
	}
	
	public final String getCode()
	{
		String code=inputEdit.getText().toString();
		if(code.equals("")) code="0";
		// An empty input becomes "0". For question 3, blank input gives "3-0" and "B" gives "3-B".
		return String.valueOf(number)+"-"+code;
	}
	
	public final void setTitle(String title,int num)
	{
		HtmlUtils.splitToList(title,"&");
		titleView.setText(title);
		// getCode reads this number, so until setTitle runs the code is prefixed with 0.
		number=num;
	}	
	private TextView labelView ;
	private TextView hintView ;
	private TextView titleView ;
	private EditText inputEdit ;
	private int number;
}

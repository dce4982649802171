/*
 * Wraps one inflated checkbox and stores an index and text beside it, so callers can later ask
 * which numbered option is ticked.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

public class MockExaminationView extends LinearLayout {

	public MockExaminationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.sample_mock_examination_view, this);
		
		// The checkbox exists only once the layout is inflated into this view, so the lookup has
		// to follow the inflate call.
		checkBox=(CheckBox) this.findViewById(R.id.checkBox1);
	}
	
	private MockExaminationView(Context context) {
        super(context);
    }
	public final void setData(int num, String title,Boolean isChecked)
	{
		this.index=num;
		
		this.text=title;
		// This can only tick the box. Passing false leaves its current state as it is rather than
		// clearing it.
		if(isChecked)
			checkBox.setChecked(true);
		checkBox.setText(title);
	}
	
	public final void setChecked(Boolean isChecked)
	{
		checkBox.setChecked(isChecked);
	}	
	
	public final Boolean isChecked()
	{
		return checkBox.isChecked();
	}
	public int index;
	public String text;
	 private CheckBox checkBox ;
}

package com.example.saintexam;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyNotesUpdateAndDelTool extends LinearLayout {
	private TextView titleView;
	private TextView contentView;
	private String title;
	private String content;
	private String subject;
	int position;
	
	Handler handler;
	

	
	/**
	 * This constructor does not wire the click layouts, so clicks on such an instance do nothing.
	 */
	private MyNotesUpdateAndDelTool(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.my_notes_update_and_del_tool, this);
    }
	
	public MyNotesUpdateAndDelTool(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.my_notes_update_and_del_tool, this);
		 
		updateLayout=(LinearLayout) this.findViewById(R.id.ll1);
		deleteLayout=(LinearLayout) this.findViewById(R.id.ll2);
		updateLayout.setOnClickListener(new MyNotesUpdateClickListener(this));
		deleteLayout.setOnClickListener(new MyNotesDeleteClickListener(this));
	}
	
	public final void setup(Handler handler,int position)
	{
		this.handler=handler;
		this.position=position;
	}
	
	private LinearLayout updateLayout;
	private LinearLayout deleteLayout;
	
	// Asks the owning screen to edit the note at this position
	private OnClickListener updateClickListener = new OnClickListener() {
		public void onClick(View v) {
			Message m=null;
			// setup must be called before a click, or handler is null and this throws.
			m=handler.obtainMessage();		
			// what=1 is the edit request, arg1 the note position.
			m.what=1;
			m.arg1=position;
			handler.sendMessage(m);
		}
	};
	
	// Asks the owning screen to delete the note at this position
	private OnClickListener deleteClickListener = new OnClickListener() {
		public void onClick(View v) {
			Message m=null;
			m=handler.obtainMessage();
			// what=2 is the delete request; the handler asks for confirmation.
			m.what=2;
			m.arg1=position;
			handler.sendMessage(m);
		}
	};
	
}

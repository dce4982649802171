package com.example.saintexam;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MyNotesView extends LinearLayout {
	String title;
	String content;
	int position;
	
	Handler handler;
	
	public final void setData(String date, int num, String subject,String title,String content,Handler handler)
	{
		this.handler=handler;
		this.position=num;
		this.title=title;
		this.content=content;
		
		titleView.setText(date); 
		contentView.setText(subject);		
	}
	
	
	private ImageButton actionButton;
	private TextView titleView ;
	private TextView contentView ;

	private String subject;
	private int noteId;
	private ImageView iconView;
	
	
	/**
	 * Views are not looked up here, so setData on an instance built this way would throw.
	 */
	private MyNotesView(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.my_notes_view, this);
	}

	public MyNotesView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.my_notes_view, this);
		 
		titleView=(TextView) this.findViewById(R.id.textView1);
		contentView=(TextView) this.findViewById(R.id.textView2);
		actionButton=(ImageButton) this.findViewById(R.id.imageButton1);
		actionButton.setOnClickListener(new MyNotesViewClickListener(this));
		// The whole row opens the note's question, while the image button opens the edit/delete popup.
		setOnClickListener(new MyNotesViewShareClickListener(this));;
	}
	
	}

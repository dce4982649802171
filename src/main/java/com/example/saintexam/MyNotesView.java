/*
 * One note row that shows a date in its first text view and a subject in its second. It keeps the
 * position, title, content and the owner's handler for click handling. The row and its image
 * button use listener classes built on this view. The two inner listeners post what=1 with a
 * title/content bundle, or what=2, both with arg1 set to the position.
 */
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
	
	/**
	 * Call this before any click, because the listeners read handler and position from here.
	 */
	public final void setData(String date, int num, String subject,String title,String content,Handler handler)
	{
		this.handler=handler;
		this.position=num;
		this.title=title;
		this.content=content;
		
		// The first text view shows the date, not the title, which is kept only for the message
		// bundle.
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
	 * This constructor inflates the layout but does not look up the child views.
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
		setOnClickListener(new MyNotesViewShareClickListener(this));
	}
	
	// Asks the owning screen to edit this note
	private OnClickListener itemClickListener = new OnClickListener() {
		public void onClick(View v) {
			Message m=null;
			m=handler.obtainMessage();		
			m.what=1;
			m.arg1=position;
			
			// From MyNotesActivity, title and content are the note's '&' fields 0 and 1.
			Bundle bl = new Bundle();
			bl.putString("title", title);
			bl.putString("content", content);
			m.setData(bl);
			handler.sendMessage(m);
		}
	};
	
	// Asks the owning screen to delete this note
	private OnClickListener buttonClickListener = new OnClickListener() {
		public void onClick(View v) {
			Message m1=null;
			m1=handler.obtainMessage();
			// Same code as the popup's delete: what=2, arg1=position.
			m1.what=2;
			m1.arg1=position;
			handler.sendMessage(m1);
		}
	};
	
	}

/*
 * Renders one note row. The public constructor inflates the row layout into this view and caches
 * its three text views, and bindData fills them from an '&'-separated string.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

public class PracticeNoticeView extends LinearLayout {
	private TextView titleView;
	private TextView nameView;
	private TextView timeView;

	private PracticeNoticeView(Context context) {
		super(context);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_notes_view, this);
	}

	public PracticeNoticeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_notes_view, this);

		this.titleView = ((TextView)findViewById(R.id.textView1));
		this.nameView = ((TextView)findViewById(R.id.textView2));
		this.timeView = ((TextView)findViewById(R.id.textView3));
	}

	/**
	 * Expects at least three parts: name, title and raw time, in that order. Fewer parts make get
	 * throw. The time is shown through HtmlUtils.formatTime after a fixed prefix.
	 */
	public final void bindData(String note) {
		ArrayList parsedParts = HtmlUtils.splitToList(note, "&");
		this.titleView.setText(parsedParts.get(1).toString());
		this.nameView.setText(parsedParts.get(0).toString());
		this.timeView.setText("时间:" + HtmlUtils.formatTime(parsedParts.get(2).toString()));
	}
}

/*
 * A notice row with a title line and a time line, both filled from one '&'-separated record.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

public class NoticeView extends LinearLayout {
	public NoticeView(Context context, AttributeSet attrs) { 
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.notice_view, this);
		
		titleView=(TextView) this.findViewById(R.id.textView1);
		timeView=(TextView) this.findViewById(R.id.textView2);
	}
	
	private NoticeView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.notice_view, this);
	}
	
	/**
	 * A record needs at least three '&' fields. Field 1 becomes the title and field 2 is formatted
	 * as the time, prefixed with "时间:". Field 0 is not shown.
	 */
	public final void setNotice(String data)
	{
		ArrayList row=HtmlUtils.splitToList(data, "&");		
		titleView.setText(row.get(1).toString());
		timeView.setText("时间:"+HtmlUtils.formatTime(row.get(2).toString()));
	}	
	
	private TextView titleView;
	private TextView timeView;
}

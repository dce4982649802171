/*
 * Row view for one subject entry. bindData splits an ampersand-separated record and shows the
 * first field as the title and the third, formatted by HtmlUtils.formatTime, as an expiry date.
 * Only the two-argument constructor looks up the child views, so bindData needs an instance built
 * that way; SetingActivity builds it with null attrs.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

public class SelectKenuView extends LinearLayout {
	
	private TextView titleView;
	private TextView expiryView;
	private ImageView iconView;

	private SelectKenuView(Context context) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.select_kemu_view, this);
	}
	public SelectKenuView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    
	    LayoutInflater inflater = (LayoutInflater)context.getSystemService
	      (Context.LAYOUT_INFLATER_SERVICE);
	    inflater.inflate(R.layout.select_kemu_view, this);
	    iconView = (ImageView)findViewById(R.id.imageView2);
	    titleView = (TextView)findViewById(R.id.textView1);
	    expiryView = (TextView)findViewById(R.id.textView2);
	}
	public final void bindData(String stringValue){
		// The record needs at least three fields, and the second is not shown. For "Math&x&t", the
		// title is "Math" and the expiry comes from "t".
		ArrayList<String> kenuData = HtmlUtils.splitToList(stringValue, "&");
		titleView.setText(kenuData.get(0));
		expiryView.setText("有效期至:" + HtmlUtils.formatTime(kenuData.get(2)));
	}
}

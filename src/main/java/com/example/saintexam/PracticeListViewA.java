/*
 * Displays one chapter row. It inflates its layout into itself, and bindItem takes a raw list
 * entry, keeping element 0 as the public itemId and showing element 2 as the title. Click
 * listeners read itemId to know which chapter was chosen.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
* 条目信息A类型控件。
*/
public class PracticeListViewA  extends LinearLayout{
	/**
	 * 当前条目id
	 */
	public String itemId;
	/**
	 * 当前条目数据
	 */
	private List itemData;
	/**
	 * 标题
	 */
	private TextView titleView;
	
	/**
	 * This constructor never looks up titleView, so bindItem works only on views built with the
	 * two-argument constructor.
	 */
	private PracticeListViewA(Context context) {
		super(context);
		LayoutInflater inflater 
		  = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_list_view_a, this);
	}

	public PracticeListViewA(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater 
		  = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_list_view_a, this);
		titleView = (TextView)findViewById(R.id.textView1);
	}
	/**
	 * 绑定数据
	 */
	public final void bindItem(List data) {
		// data needs at least three elements, because indices 0 and 2 are read and both must be
		// non-null for toString.
		itemData = data;
		itemId = this.itemData.get(0).toString();
		titleView.setText(this.itemData.get(2).toString());
	}
}

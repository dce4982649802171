/*
 * One row of the recharge history. bind splits a record string on '&' and shows field 0 as the
 * recharge id, field 1 as the recharge time and field 2 as the validity time, passing both times
 * through HtmlUtils.formatTime.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

public class RechargeRecordView extends LinearLayout {
	private TextView rechargeIdText;
	private TextView rechargeTimeText;
	private TextView validTimeText;

	/**
	 * Only inflates the layout and leaves the text fields unset.
	 */
	private RechargeRecordView(Context context)
	{
		super(context);
		LayoutInflater inflater = (LayoutInflater)context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.recharge_record_view, this);
	}
	
	public RechargeRecordView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.recharge_record_view, this);
		this.rechargeIdText = ((TextView) findViewById(R.id.textView1));
		this.rechargeTimeText = ((TextView) findViewById(R.id.textView2));
		this.validTimeText = ((TextView) findViewById(R.id.textView3));
	}

	/**
	 * The record needs at least three '&'-separated fields; with fewer, ArrayList.get throws
	 * IndexOutOfBoundsException.
	 */
	public final void bind(String record) {
		ArrayList array = HtmlUtils.splitToList(record, "&");
		this.rechargeIdText.setText(array.get(0).toString());
		this.rechargeTimeText.setText("充值时间:"
				+ HtmlUtils.formatTime(array.get(1).toString()));
		this.validTimeText.setText("有效时间:" + HtmlUtils.formatTime(array.get(2).toString()));
	}
}

/*
 * Renders one statistics row. bind splits an "&"-separated record into a subject key, a done count
 * and a wrong count. It shows the name that ConfigCache returns for the key, and shows the two
 * counts after fixed label prefixes.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.loader.ConfigCache;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

public class StatisticalView extends LinearLayout{

	/**
	 * 科目名称
	 */
	private TextView nameView;
	/**
	 * 已做数量
	 */
	private TextView doneView;
	/**
	 * 错题数量
	 */
	private TextView wrongView;
	
	/**
	 * Looks up no child text views, so bind needs the two-argument constructor.
	 */
	private StatisticalView(Context context){
		super(context);
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		vi.inflate(R.layout.statistical_view, this);
	}
	public StatisticalView(Context context, AttributeSet attrs){
		super(context,attrs);
		LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		vi.inflate(R.layout.statistical_view, this);
		
		nameView = (TextView)findViewById(R.id.textView1);
		doneView = (TextView)findViewById(R.id.textView2);
		wrongView = (TextView)findViewById(R.id.textView3);
	}

	//解析一行以"&"分隔的统计数据
	 public final void bind(String dataRow)
	  
	 {
		 // The record needs at least three fields; with fewer, the get calls throw
		 // IndexOutOfBoundsException. For example, k&12&3 shows the ConfigCache value for k, then
		 // 12 and 3.
		 ArrayList  arrays_statistical=HtmlUtils.splitToList(dataRow,"&");
		 
		 nameView.setText(ConfigCache.getInstance().findValue(arrays_statistical.get(0).toString()));
		 doneView.setText("\u5df2\u505a:"+arrays_statistical.get(1).toString());
		 wrongView.setText("\u9519\u9898:"+arrays_statistical.get(2).toString());
		
	  }

}

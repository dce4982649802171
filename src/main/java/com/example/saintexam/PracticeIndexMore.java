/*
 * Builds the "more" menu view shown in a popup by PracticeIndexActivity.moreClick. It inflates its
 * layout into itself and wires three buttons, plus two of their surrounding rows, to click
 * listeners. Each listener receives this view, and results are passed back through the Handler
 * given by setResultHandler. That handler should be set before any click.
 */
package com.example.saintexam;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * 更多
 */
public class PracticeIndexMore extends LinearLayout {
	/**
	 * 结果处理
	 */
	Handler resultHandler;
	private Button firstButton,secondButton,thirdButton;
	private RelativeLayout firstLayout,thirdLayout;
	/**
	 * This constructor only inflates the layout: it does not look up buttons or attach listeners,
	 * so a view built this way does not react to clicks.
	 */
	private PracticeIndexMore(Context context) {
		super(context);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_index_more, this);
	}

	public PracticeIndexMore(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_index_more, this);
		firstButton = (Button)findViewById(R.id.button1);
		secondButton = (Button)findViewById(R.id.button2);
		thirdButton = (Button)findViewById(R.id.button3);
		// The listener fields are initialized before this constructor body runs, so they are
		// already non-null when attached here.
		firstButton.setOnClickListener(firstOptionListener);
		secondButton.setOnClickListener(secondOptionListener);
		thirdButton.setOnClickListener(thirdOptionListener);
		firstLayout = (RelativeLayout) findViewById(R.id.ll1);
		thirdLayout = (RelativeLayout) findViewById(R.id.ll3);
		// The first and third rows share their button's listener, so a tap anywhere on those rows
		// acts like the button. The second row gets no listener.
		firstLayout.setOnClickListener(firstOptionListener);
		thirdLayout.setOnClickListener(thirdOptionListener);
	}
	/**
	 * 设置结果处理
	 */
	public final void setResultHandler(Handler resultHandler) {
		// Stores the handler that the option listeners use to report back; no listener has a
		// handler until this is called.
		this.resultHandler = resultHandler;
	}
	
	
	
	
	/**
	 * 第一个按钮的点击事件
	 */
	private View.OnClickListener firstOptionListener = new PracticeIndexMoreOneListener(
			this);
	/**
	 * 第二个按钮的点击事件
	 */
	private View.OnClickListener secondOptionListener = new PracticeIndexMoreTwoListener(
			this);
	/**
	 * 第三个按钮的点击事件
	 */
	private View.OnClickListener thirdOptionListener = new PracticeIndexMoreThreeListener(
			this);
}

/*
 * Clickable row used both for group or item titles and for subject entries. bindTitle or
 * bindSubject stores the position and Handler this view keeps for SelectSubjectViewClickListener,
 * and sets the title. The child views and the click listener are set up only in the two-argument
 * constructor, so an instance must be built that way before it is bound.
 */
package com.example.saintexam;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SelectSubjectView extends LinearLayout {

	Handler handler;
	/**
	 * These are defaults until a bind call overwrites them. bindTitle leaves expiry, state and
	 * subjectName unchanged, and bindSubject leaves groupIndex unchanged.
	 */
	int groupIndex = 0;
	String expiry = "0";
	String state = "0";
	int position = 0;
	public String subjectName = "";

	private View.OnClickListener clickListener = new SelectSubjectViewClickListener(this);

	private TextView titleView;
	private Button actionButton;
	private ImageView iconView;

	private SelectSubjectView(Context context) {
		super(context);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.select_subject_view, this);

	}

	public SelectSubjectView(Context context, AttributeSet attrs) {
		super(context, attrs);

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.select_subject_view, this);

		iconView = (ImageView) findViewById(R.id.imageView1);
		titleView = (TextView) findViewById(R.id.topTitle);
		actionButton = (Button) findViewById(R.id.button2);

		setOnClickListener(clickListener);

	}

	public final void bindTitle(String title, int _groupIndex, int _position,
			Handler _handler) {
		groupIndex = _groupIndex;
		position = _position;
		handler = _handler;
		titleView.setText(title);

	}

	public final void bindSubject(String title, String exp, String _state,
			int _position, Handler _handler) {
		expiry = exp;
		position = _position;
		state = _state;
		subjectName = title;
		handler = _handler;
		titleView.setText(title);
		// State "-1" shows the action button. Any other state hides it with GONE and sets the
		// title's right margin to 5 pixels. The cast requires the title to sit in a
		// RelativeLayout, or it throws ClassCastException.
		if (_state.equals("-1"))
			actionButton.setVisibility(Button.VISIBLE);
		else {
			actionButton.setVisibility(Button.GONE);
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
			params.rightMargin = 5;
			titleView.setLayoutParams(params);
		}
	}

}

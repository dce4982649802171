/*
 * Shows the result panel for a finished practice round. The public constructor inflates its
 * layout, caches the icons and text views, and wires the close icon. showResult fills the counts,
 * the rate and a pass or fail image. The handler passed to showResult is kept in the
 * package-visible callbackHandler field, and each option listener is built with this view.
 */
package com.example.saintexam;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PracticePYWiddow extends LinearLayout {
	private ImageView resultIcon;
	private ImageView badgeIcon;
	private ImageView closeButton;
	private TextView countText;
	private TextView accuracyText;
	private TextView correctText;
	private TextView totalText;
	private TextView titleText;
	
	Handler callbackHandler;
  
	private PracticePYWiddow(Context context)
	{
		super(context);

		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_py_window, this);
	}

	public PracticePYWiddow(Context context, AttributeSet attrs) {
		super(context, attrs);
	  
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_py_window, this);

		this.resultIcon = ((ImageView)findViewById(R.id.imageView1));
		this.badgeIcon = ((ImageView)findViewById(R.id.imageView2));
		this.closeButton = ((ImageView)findViewById(R.id.imageView3));
		this.countText = ((TextView)findViewById(R.id.textView1));
		this.accuracyText = ((TextView)findViewById(R.id.textView2));
		this.correctText = ((TextView)findViewById(R.id.textView3));
		this.totalText = ((TextView)findViewById(R.id.textView4));
		this.titleText = ((TextView)findViewById(R.id.textView5));

		// Field initializers run before the constructor body, so closeListener already exists when
		// it is attached here.
		this.closeButton.setOnClickListener(closeListener);
	}

	private View.OnClickListener closeListener = new PYOptionOneClickListener(this);
	private View.OnClickListener shareListener = new PYOptionTwoClickListener(this);
	private View.OnClickListener nextListener = new PYOptionThreeClickListener(this);

	/**
	 * Arguments are shown as given, with only text around them, e.g. rate "85" appears as the rate
	 * label followed by "85%"; duration fills the title line.
	 */
	public final void showResult(Handler handler, String answeredCount, String rate, String rightCount, String totalCount, Boolean passed, String duration)
	{
		this.callbackHandler = handler;
		this.countText.setText("本次答题数量:" + answeredCount + "题");
		this.accuracyText.setText("正确率:" + rate + "%");
		this.correctText.setText("答对:" + rightCount + "题");
		this.totalText.setText("总题数:" + totalCount + "题");
		this.titleText.setText(duration);

		// passed is unboxed, so a null value throws; true shows the badge and the pass image.
		if (passed.booleanValue())
		{
			this.badgeIcon.setVisibility(View.VISIBLE);
			this.resultIcon.setImageResource(R.drawable.testtrue);
		} else {
			this.badgeIcon.setVisibility(View.GONE);
			this.resultIcon.setImageResource(R.drawable.testfalse);
		}
	}
}

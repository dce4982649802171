/*
 * Compound view that inflates a two-title layout into itself and renders HTML with inline images
 * into both titles. bind stores the row's data, including the handler, position and extra value
 * kept beside the click listener, then sets both texts.
 */
package com.example.saintexam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.List;

public class TestChartsView extends LinearLayout {
	String extra;
	int position;
	Handler handler;
	
	//标题和标题2
	private TextView titleView;
	private TextView subtitleView;
	//标题内容和标题内容2
	private String titleHtml;
	private String subtitleHtml;

	/**
	 * 注意：此方法只在构造视图时使用
	 */
	private TestChartsView(Context context) {
		super(context);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.test_charts_view, this, true);
	}
	
	public TestChartsView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater inflater=(LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.test_charts_view, this, true);
		titleView=(TextView) findViewById(R.id.topTitle);
		subtitleView=(TextView) findViewById(R.id.topTitle1);
		// clickListener is a field initializer, which Java runs after super() and before this
		// body, so it is already set at this point.
		this.setOnClickListener(clickListener);
	
	}
	
	//绑定的点击事件
	private View.OnClickListener clickListener = new TestChartsViewClickListener(this);

	/**
	 * A single image getter, built with this view, is shared by both titles.
	 */
	final Html.ImageGetter imageGetter = new TestChartsImageGetter(this);

	/**
	 * 绑定内容(标题html、及其位置)
	 */
	public final void bind(String titleHtml, int position, String extra, String subtitleHtml, final Handler handler, final Activity activity, final Context context) {
		this.titleHtml = titleHtml;
		this.position = position;
		this.handler = handler;
		this.extra = extra;
		this.subtitleHtml = subtitleHtml;
		
		// The tag list is taken from the raw HTML before it is reduced to display text, so
		// ImageTagHandler gets the tags that formatHtml strips.
		List<String> titleImages = HtmlUtils.extractImageUrls(titleHtml);
		String titleText = HtmlUtils.formatHtml(titleHtml);
		titleView.setText(Html.fromHtml(titleText, imageGetter, new ImageTagHandler(activity, context, titleImages)));
		
		//标题2
		List<String> subtitleImages = HtmlUtils.extractImageUrls(subtitleHtml);
		// Only the parameter is overwritten here; the field set above keeps the raw subtitle HTML,
		// just as titleHtml does.
		subtitleHtml = HtmlUtils.formatHtml(subtitleHtml);
		subtitleView.setText(Html.fromHtml(subtitleHtml,  imageGetter, new ImageTagHandler(activity, context, subtitleImages )));
		
	}


	public static Drawable toDrawable(Bitmap image)
    {
        // Static helper that wraps a bitmap as a drawable.
        return new BitmapDrawable(image);
    }
	

}

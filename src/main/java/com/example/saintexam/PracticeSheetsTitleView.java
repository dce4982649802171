/*
 * One tag group on the answer sheet: a title line plus a grid of PracticeSheetsTitlesButtonView
 * cells, one per question, placed on an AbsoluteLayout. bind must run first; it stores the handler
 * and data, sets the title and creates every button. filterByState then hides buttons by answer
 * state, and relayoutButtons re-places the remaining ones by their new position. addButtons builds
 * the grid the same way bind does.
 */
package com.example.saintexam;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsoluteLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public class PracticeSheetsTitleView extends LinearLayout {
	private AbsoluteLayout buttonLayer;
	private List buttonViews;
	private PracticeSheetsTitlesButtonView currentButton;
	private TextView titleText;
	private List sheetData;
	private List buttonData;
	private List visibleButtons;
	private Context context;
	private Handler handler;
	
	private PracticeSheetsTitleView(Context context)
	{
		super(context);
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_sheets_title_view, this);
	}
	/**
	 * Unlike the private one-argument constructor, this one also looks up the button layer and the
	 * title text that bind needs.
	 */
	public PracticeSheetsTitleView(Context context, AttributeSet attributeSet) {
		super(context, attributeSet);
		this.context = context;
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.practice_sheets_title_view, this);
		this.buttonLayer = ((AbsoluteLayout) findViewById(R.id.divButton));
		this.titleText = ((TextView) findViewById(R.id.textView1));
	}

	private void addButtons() {
		int gap = 10;
		int itemWidth = QuestionTypes.getItemWidth();
		int itemHeight = (itemWidth - gap * 6) / 5;
		this.buttonViews = new ArrayList();
		for (int i = 0; i < this.buttonData.size(); i++) {
			this.currentButton = new PracticeSheetsTitlesButtonView(this.context, null);
			this.currentButton.bind((QuestionRecord) this.buttonData.get(i), this.handler);
			this.currentButton.setLayoutParams(new AbsListView.LayoutParams(itemHeight, itemHeight));

			this.buttonLayer.addView(this.currentButton,
					HtmlUtils.gridLayoutParams(itemHeight, itemHeight, i));

			this.buttonViews.add(this.currentButton);
		}
	}

	private void relayoutButtons() {
		int gap = 10;
		int itemWidth = QuestionTypes.getItemWidth();
		int itemHeight = (itemWidth - gap * 6) / 5;
		for (int i = 0; i < this.visibleButtons.size(); i++) {
			this.currentButton = (PracticeSheetsTitlesButtonView) this.visibleButtons
					.get(i);
			// Each visible button gets its index within visibleButtons rather than its original
			// index, so positions are recomputed from 0 over the remaining buttons.
			this.currentButton.setLayoutParams(HtmlUtils.gridLayoutParams(itemHeight, itemHeight, i));
		}
	}

	/**
	 * State 0 shows every button, 1 shows only buttons whose state is 2, and 2 only those whose
	 * state is 0. Any other value leaves visibilities untouched and the visible list empty.
	 * buttonViews must already have been filled by bind.
	 */
	public final void filterByState(int state) {
		this.visibleButtons = new ArrayList();
		if (state == 0) {
			for (int i = 0; i < this.buttonViews.size(); i++) {
				this.currentButton = (PracticeSheetsTitlesButtonView) this.buttonViews.get(i);
				this.visibleButtons.add(this.currentButton);
				this.currentButton.setVisibility(View.VISIBLE);
			}
		} else if (state == 1) {
			for (int i = 0; i < this.buttonViews.size(); i++) {
				this.currentButton = (PracticeSheetsTitlesButtonView) this.buttonViews.get(i);
				if (this.currentButton.state == 2) {
					this.visibleButtons.add(this.currentButton);
					this.currentButton.setVisibility(View.VISIBLE);
				} else {
					this.currentButton.setVisibility(View.GONE);
				}
			}
		} else if (state == 2) {
			for (int i = 0; i < this.buttonViews.size(); i++) {
				this.currentButton = (PracticeSheetsTitlesButtonView) this.buttonViews.get(i);
				if (this.currentButton.state == 0) {
					this.visibleButtons.add(this.currentButton);
					this.currentButton.setVisibility(View.VISIBLE);
				} else {
					this.currentButton.setVisibility(View.GONE);
				}
			}
		}
		relayoutButtons();
	}

	public final void bind(List sheet, Handler handler) {
		this.handler = handler;
		this.sheetData = sheet;
		// sheet is one entry built by PracticeSheetsActivity: element 0 is the tag shown as the
		// title, and element 1 is the list of QuestionRecords.
		this.buttonData = ((List) this.sheetData.get(1));
		this.titleText.setText(HtmlUtils.toDisplayText(this.sheetData.get(0).toString()));
		int gap = 10;
		int itemWidth = QuestionTypes.getItemWidth();
		// Cells are square. Six gaps of 10 are subtracted and the rest is split five ways, so an
		// item width of 480 gives (480 - 60) / 5 = 84.
		int itemHeight = (itemWidth - gap * 6) / 5;
		this.buttonViews = new ArrayList();
		for (int i = 0; i < this.buttonData.size(); i++) {
			this.currentButton = new PracticeSheetsTitlesButtonView(this.context, null);
			this.currentButton.bind((QuestionRecord) this.buttonData.get(i), this.handler);
			this.currentButton.setLayoutParams(new AbsListView.LayoutParams(itemHeight, itemHeight));
			// addView with explicit params replaces the AbsListView params set just above with the
			// gridLayoutParams result, which receives the cell index i.
			this.buttonLayer.addView(this.currentButton,HtmlUtils.gridLayoutParams(itemHeight, itemHeight, i));
			this.buttonViews.add(this.currentButton);
		}
	}
}

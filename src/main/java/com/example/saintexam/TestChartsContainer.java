/*
 * LinearLayout that inflates the charts pager layout into itself and fills its inner data layout
 * with one TestChartsView per question record. loadCharts walks the list in order, binds each view
 * with the record's stem, numeric code, tag, formatted options and the given handler, and appends
 * it, so views appear in list order.
 */
package com.example.saintexam;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.example.app.exam.QuestionRecord;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.List;

public final class TestChartsContainer extends LinearLayout implements Cloneable {
	private TestChartsContainer(Context context) {
		super(context);
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.test_charts_view_pager, this);

	}

	private LinearLayout dataLayout;
	private Activity activity;
	private TestChartsView chartsView;
	private Context context;

	private PracticeView copy() throws CloneNotSupportedException {
		return (PracticeView) super.clone();
	}

	public TestChartsContainer(Activity activity, Context context) {

		// Built with no attributes. The activity is kept so each chart view can be bound to it.
		super(context, null);
		this.context = context;

		this.activity = activity;
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.test_charts_view_pager, this);

		// The lookup must follow inflation, since lldata exists only once the layout is inflated
		// into this container.
		dataLayout = (LinearLayout) (findViewById(R.id.lldata));

	}

	public void loadCharts(List chartsList, Handler handler) {
		for (int i = 0; i < chartsList.size(); i++) {
			// Every entry must be a QuestionRecord whose question code parses as an int, or the
			// loop stops with an exception.
			QuestionRecord record = (QuestionRecord) chartsList.get(i);
			// chartsView ends up holding only the last view created.
			chartsView = new TestChartsView(this.context, null);
			chartsView.bind(record.getQuestionStem(),
					Integer.parseInt(record.getQuestionCode()),
					record.getTag(), HtmlUtils.formatOptions(record), handler, activity,
					this.context);
			dataLayout.addView(chartsView);
		}
	}
	
}

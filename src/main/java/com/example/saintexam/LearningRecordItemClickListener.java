/*
 * On a tap, splits the tapped entry in recordItems on "&" and asks the activity to fetch records
 * for the first field, so "12&x" passes "12".
 */
package com.example.saintexam;

import android.view.View;
import android.widget.AdapterView;

import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

final class LearningRecordItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final LearningRecordActivity activity;

	LearningRecordItemClickListener(LearningRecordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int position,
			long id) {
		ArrayList fields = HtmlUtils.splitToList(
				activity.recordItems.get(position).toString(), "&");
		activity.fetchRecords(fields.get(0)
						.toString());
	}
}

package com.example.saintexam;

import android.view.View;
import android.widget.AdapterView;

import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

final class LearningRecordItemClickListener implements
		android.widget.AdapterView.OnItemClickListener {
	final LearningRecordActivity activity;

	LearningRecordItemClickListener(LearningRecordActivity activity1) {
		super();
		activity = activity1;
	}

	@Override
	public final void onItemClick(AdapterView adapterView, View view, int i,
			long l) {
		ArrayList arraylist = HtmlUtils.splitToList(
				activity.recordItems.get(i).toString(), "&");
		activity.fetchRecords(arraylist.get(0)
						.toString());
	}
}

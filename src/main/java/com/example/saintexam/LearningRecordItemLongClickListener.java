/*
 * Handles a long press on a learning-record list item by showing a toast that includes the pressed
 * position.
 */
package com.example.saintexam;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class LearningRecordItemLongClickListener implements
		android.widget.AdapterView.OnItemLongClickListener {

	final LearningRecordActivity activity;

	LearningRecordItemLongClickListener(LearningRecordActivity activity) {
		super();
		this.activity = activity;
	}

	    @Override
	    public final boolean onItemLongClick(AdapterView adapterView, View view, int position, long id)
	    {
	        Toast.makeText(activity.context, (new StringBuilder("\u957F\u6309\u7B2C")).append(position).append("\u4E2A\u9879\u76EE").toString(), Toast.LENGTH_SHORT).show();
	        // Returning true consumes the long press, so the list does not also deliver a normal
	        // item click for it.
	        return true;
	    }
}

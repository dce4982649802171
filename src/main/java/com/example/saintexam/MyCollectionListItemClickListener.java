/*
 * Opens practice at the tapped question. It stores the position through
 * QuestionTypes.setGotoIndex, dismisses the loading dialog and starts PracticeIndexActivity,
 * passing false.
 */
package com.example.saintexam;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.managers.ActivityStack;

final class MyCollectionListItemClickListener implements AdapterView.OnItemClickListener {
        final MyCollectionListActivity activity;

		MyCollectionListItemClickListener(MyCollectionListActivity activity) {
			this.activity = activity;
		}

		public void onItemClick(AdapterView<?> parent, View v,
				int position, long id) {
			QuestionTypes.setGotoIndex(position);
			Log.e("", ""+position+"");
			// loadingDialog must already be set when a row is tapped; dismiss on a null field
			// throws NullPointerException.
			activity.loadingDialog.dismiss();
			ActivityStack.startActivityAndMaybeFinish(activity.activity, PracticeIndexActivity.class, false); 
        }
    }

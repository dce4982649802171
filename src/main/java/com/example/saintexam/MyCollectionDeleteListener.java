/*
 * Positive-button listener of the delete dialog. It takes the record at the long-pressed position
 * from the shared QuestionTypes.sectionList and passes it to the activity's deleteItem.
 */
package com.example.saintexam;

import android.content.DialogInterface;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;

final class MyCollectionDeleteListener implements DialogInterface.OnClickListener {
        final MyCollectionListItemLongClickListener listener;
        private final int position;

		MyCollectionDeleteListener(MyCollectionListItemLongClickListener listener, int position) {
			this.listener = listener;
			this.position = position;
		}

		public void onClick(DialogInterface dialog, int which) {
        	// The position is resolved at click time, so sectionList must still match the rows
        	// that were long-pressed, and its element must be a QuestionRecord.
        	listener.activity.deleteItem((QuestionRecord) QuestionTypes.sectionList.get(position));
        }
    }

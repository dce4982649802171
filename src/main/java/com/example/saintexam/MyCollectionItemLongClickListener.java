/*
 * A long press only toasts the row position. Returning true consumes the event, so the item click
 * listener does not also fire.
 */
package com.example.saintexam;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class MyCollectionItemLongClickListener implements AdapterView.OnItemLongClickListener {
        final MyCollectionActivity activity;

		MyCollectionItemLongClickListener(MyCollectionActivity activity) {
			this.activity = activity;
		}

		public boolean onItemLongClick(AdapterView<?> parent, View v,
				int position, long id) {
			Toast.makeText(activity.context, "" + position + "", Toast.LENGTH_SHORT).show();
			return true;
        }
    }

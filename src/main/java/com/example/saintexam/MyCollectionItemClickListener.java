/*
 * Opens the collection detail list for a tapped row. The row's text is split on "&", the first
 * field goes into the bundle as "id", and MyCollectionListActivity starts for a result with
 * request code 0.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

final class MyCollectionItemClickListener implements AdapterView.OnItemClickListener {
        final MyCollectionActivity activity;

		MyCollectionItemClickListener(MyCollectionActivity activity) {
			this.activity = activity;
		}

		public void onItemClick(AdapterView<?> parent, View v,
				int position, long id) {
			// Only field 0 is used, so each item's text must start with the id before any "&".
			ArrayList<String> fields = HtmlUtils.splitToList(activity.items.get(position).toString(), "&");
			Bundle data = new Bundle();
			data.putString("id", fields.get(0).toString());
			ActivityStack.startActivityForResult(activity.activity, MyCollectionListActivity.class, data,0);
        }
    }

/*
 * On a long press, toasts the position, then shows a confirm dialog. The 删除 button runs
 * MyCollectionDeleteListener for that position, and the 取消 button has no listener, so it only
 * closes the dialog.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

final class MyCollectionListItemLongClickListener implements AdapterView.OnItemLongClickListener {
        final MyCollectionListActivity activity;

		MyCollectionListItemLongClickListener(MyCollectionListActivity activity) {
			this.activity = activity;
		}

		public boolean onItemLongClick(AdapterView<?> parent, View v,
				final int position, long id) {
			Toast.makeText(activity.context, "" + position + "", Toast.LENGTH_SHORT).show();
			new AlertDialog.Builder(activity.context).setTitle("").
        		setMessage("").
        		setPositiveButton("删除", new MyCollectionDeleteListener(this, position)).
        		setNegativeButton("取消",null).show();
			// Returning true consumes the long press, so the item click that starts practice does
			// not also run.
			return true;
        }
    }

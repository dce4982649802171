/*
 * Handles taps on guide rows: it remembers the row's id in searchText, then starts the child
 * lookup.
 */
package com.example.saintexam;

import android.view.View;

final class ItemClickListener implements View.OnClickListener {
	//调用外部类
	final ExamGuideNewActivity activity;
	ItemClickListener(ExamGuideNewActivity activity) {
		this.activity=activity;
	}

	@Override
	public final void onClick(View v) {
		
		//取出当前textview的id
		PracticeListViewA itemView=(PracticeListViewA) v;
		// This is set before loadChildren because GuideHandler reads searchText when the lookup
		// returns.
		activity.searchText=itemView.itemId;
		
		//判断底下是否还有子目录，重新创建一个实例
		activity.loadChildren(itemView.itemId);
	}

}

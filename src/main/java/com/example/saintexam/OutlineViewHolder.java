/*
 * Holds one outline row's icon and title views; the adapter stores it as the row's tag.
 */
package com.example.saintexam;

import android.widget.ImageView;
import android.widget.TextView;

final class OutlineViewHolder {
	//调用外部类
	final OutlineAdapter adapter;
	OutlineViewHolder(OutlineAdapter adapter) {
		this.adapter=adapter;
	}

	 ImageView iconView;
	TextView titleView;

}

/*
 * Keeps the page counter in step with the pager, updating it only once a swipe has settled.
 */
package com.example.saintexam;

import android.support.v4.view.ViewPager;

final class ErrorRedoPageChangeListener implements ViewPager.OnPageChangeListener {
	//调用外部类
	final ErrorRedoListActivity activity;
	ErrorRedoPageChangeListener(ErrorRedoListActivity activity) {
		this.activity=activity;
	}

	//滑动中
	@Override
	public final void onPageScrolled(int arg0, float arg1, int arg2) {
	
	}

	//选择某页
	@Override
	public final void onPageSelected(int arg0) {
	}

	//滑动状态改变
	@Override
	public final void onPageScrollStateChanged(int state) {
		
		if(state==ViewPager.SCROLL_STATE_IDLE) {
			//显示题目
			activity.currentPage = activity.viewPager.getCurrentItem() + 1;
			activity.pageIndicator.setText(new StringBuilder().append(activity.currentPage)
				    .append("/").append(activity.pageCount));
		}
	}

}

/*
 * Updates the activity's page indicator from its ViewPager, showing the 1-based current page over
 * pageCount whenever scrolling comes to rest.
 */
package com.example.saintexam;

import android.support.v4.view.ViewPager;

final class TestChartsSCPageListener implements ViewPager.OnPageChangeListener {
	TestChartsSCPageListener(
		TestChartsSCActivity activity)
		{
				this.activity = activity;
		}

	@Override
	public void onPageScrollStateChanged(
		int state)
		{
				// Only the idle state counts, so mid-swipe positions are ignored. For example,
				// item 0 with a page count of 4 shows 1/4.
				if(state == ViewPager.SCROLL_STATE_IDLE){
					activity.currentPage = activity.pager.getCurrentItem() + 1;
			        activity.pageIndicator.setText((new StringBuilder()).append(activity.currentPage).append("/").append(activity.pageCount).toString());
				}
				
		}

	@Override
	public void onPageScrolled(
		int position,
		float positionOffset,
		int positionOffsetPixels)
		{
		}

	@Override
	public void onPageSelected(
		int position)
		{
		}

	final TestChartsSCActivity activity;

	
	
	 
}

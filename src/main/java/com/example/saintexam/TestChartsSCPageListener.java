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
		int arg0)
		{
				if(arg0 == 0){
					activity.currentPage = activity.pager.getCurrentItem() + 1;
			        activity.pageIndicator.setText((new StringBuilder()).append(activity.currentPage).append("/").append(activity.pageCount).toString());
				}
				
		}

	@Override
	public void onPageScrolled(
		int arg0,
		float arg1,
		int arg2)
		{
		}

	@Override
	public void onPageSelected(
		int arg0)
		{
		}

	final TestChartsSCActivity activity;

	
	
	 
}

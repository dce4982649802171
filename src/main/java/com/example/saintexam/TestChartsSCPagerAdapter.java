/*
 * PagerAdapter backed by the activity's pageViews list. Each position maps to the view at that
 * index, added to the container when instantiated and removed when destroyed.
 */
package com.example.saintexam;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class TestChartsSCPagerAdapter extends PagerAdapter {
	TestChartsSCPagerAdapter(
		TestChartsSCActivity activity)
		{
				this.activity = activity;
		}

	@Override
	public void destroyItem(
		ViewGroup container,
		int position,
		Object object)
		{
				// Removes by position from pageViews rather than using the passed object, so the
				// list must keep its order while pages are live.
				container.removeView((View)activity.pageViews.get(position));
		}

	@Override
	public int getCount()
		{
				return activity.pageViews.size();
		}

	@Override
	public int getItemPosition(
		Object object)
		{
				return super.getItemPosition(object);
		}

	@Override
	public CharSequence getPageTitle(
		int position)
		{
	
				return "";
		}

	@Override
	public Object instantiateItem(
		ViewGroup container,
		int position)
		{
				// Returning the view itself as the key lets isViewFromObject match pages by
				// identity.
				container.addView((View)activity.pageViews.get(position));
				return activity.pageViews.get(position);
		}

	@Override
	public boolean isViewFromObject(
		View view,
		Object object)
		{
				return view == object;
		}

	final TestChartsSCActivity activity;

	
	
	 
}

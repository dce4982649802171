/*
 * Serves the prebuilt page views in activity.pages to a ViewPager, adding and removing each view
 * itself and using the view as the page key.
 */
package com.example.saintexam;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class ErrorRedoPagerAdapter extends PagerAdapter {
	//调用外部类
	final ErrorRedoListActivity activity;
	ErrorRedoPagerAdapter(ErrorRedoListActivity activity) {
		this.activity=activity;
	}

	
	//页数量
	@Override
	public final int getCount() {
		return activity.pages.size();
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the view itself, so identity is the whole test.
		return view == object;
	}
	
	@Override
	public final int getItemPosition(Object object) {
		// The default answer reports every page as unchanged, so existing pages are not rebuilt
		// when the data set changes.
		return super.getItemPosition(object);
	}
	
	//标题
	@Override  
    public final CharSequence getPageTitle(int position) {
        return "";
    }  

	//实例化
	@Override
	public final Object instantiateItem(ViewGroup container, int position) {
        container.addView((View) activity.pages.get(position)); 
        return activity.pages.get(position);
	}
	
	@Override
	public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) activity.pages.get(position)); 
    }
	

}

/*
 * Pager adapter whose pages are the views held in the index activity's pageItems list. The object
 * for each page is the view itself, and the page count follows the size of the live list.
 */
package com.example.saintexam;

import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

final class ViewPagerAdapter extends PagerAdapter
{
  final PracticeIndexActivity activity;

  ViewPagerAdapter(PracticeIndexActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    // Removes the view found at this position in pageItems; the object passed in is not used.
    container.removeView((View)this.activity.pageItems.get(position));
  }

  @Override
  public final int getCount()
  {
    return this.activity.pageItems.size();
  }

  @Override
  public final int getItemPosition(Object object)
  {
    return super.getItemPosition(object);
  }

  @Override
  public final CharSequence getPageTitle(int position)
  {
    return "";
  }

  @Override
  public final Object instantiateItem(ViewGroup container, int position)
  {
    // The view is added to the container and also returned as the page key, which is why
    // isViewFromObject can compare by identity.
    container.addView((View)this.activity.pageItems.get(position));
    Log.i("滑动", "滑动" + this.activity.pageItems.get(position));
    return this.activity.pageItems.get(position);
  }

  @Override
  public final boolean isViewFromObject(View view, Object object)
  {
    return view == object;
  }
}

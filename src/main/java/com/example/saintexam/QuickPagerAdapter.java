/*
 * Pager adapter whose pages are the View objects held in the activity's pageAdapters list.
 * instantiateItem adds the view at an index to the container and returns that same view as the
 * page key, and isViewFromObject matches pages by identity.
 */
package com.example.saintexam;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class QuickPagerAdapter extends PagerAdapter {
    final PracticeQuickActivity activity;

    QuickPagerAdapter(PracticeQuickActivity a) {
        activity = a;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int position, Object object) {
        // The view is removed by its current index, so the list must not have been reordered since
        // that page was added.
        viewGroup.removeView((View)activity.pageAdapters.get(position));
    }

    @Override
    public final int getCount() {
        return activity.pageAdapters.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        // The default result is POSITION_UNCHANGED, so notifyDataSetChanged keeps the existing
        // pages in place rather than rebuilding them.
        return super.getItemPosition(object);
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return "";
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int position) {
        viewGroup.addView((View)activity.pageAdapters.get(position));
        return activity.pageAdapters.get(position);
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

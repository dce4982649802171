/*
 * Keeps the page counter label in step with the ViewPager, updating it only when scrolling settles
 * rather than on each selection or scroll step.
 */
package com.example.saintexam;

import android.support.v4.view.ViewPager;

final class QuickPageChangeListener implements ViewPager.OnPageChangeListener {
    final PracticeQuickActivity activity;

    QuickPageChangeListener(PracticeQuickActivity activity) {
        this.activity = activity;
    }

    public final void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // getCurrentItem is zero-based, so it is shifted to a one-based number; item 0 of a
            // 5-page pager shows as 1/5.
            this.activity.currentPage = this.activity.viewPager.getCurrentItem() + 1;
            this.activity.pageCounter.setText(new StringBuilder(String.valueOf(this.activity.currentPage)).append("/").append(this.activity.pageCount).toString());
        }
    }

    /**
     * Left empty because the counter is updated only in onPageScrollStateChanged.
     */
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public final void onPageSelected(int position) {
    }
}

/*
 * On every click, passes index 1 to the sheets activity's updateTitleViews, ignoring the clicked
 * view; sibling listeners pass 0 and 2.
 */
package com.example.saintexam;

import android.view.View;

final class PracticeSheetsSecondTabListener implements View.OnClickListener
{
    final PracticeSheetsActivity activity;

    PracticeSheetsSecondTabListener(PracticeSheetsActivity practicesheetsactivity)
    {
        activity = practicesheetsactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.updateTitleViews(1);
    }
}

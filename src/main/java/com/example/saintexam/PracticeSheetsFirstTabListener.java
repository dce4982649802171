/*
 * On every click, passes index 0 to the sheets activity's updateTitleViews, ignoring the clicked
 * view; sibling listeners pass 1 and 2.
 */
package com.example.saintexam;

import android.view.View;

final class PracticeSheetsFirstTabListener implements View.OnClickListener
{
    final PracticeSheetsActivity activity;

    PracticeSheetsFirstTabListener(PracticeSheetsActivity practicesheetsactivity)
    {
        activity = practicesheetsactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.updateTitleViews(0);
    }
}

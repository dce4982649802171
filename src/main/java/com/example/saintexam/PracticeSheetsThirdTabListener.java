/*
 * On every click, passes index 2 to the sheets activity's updateTitleViews, ignoring the clicked
 * view; sibling listeners pass 0 and 1.
 */
package com.example.saintexam;

import android.view.View;

final class PracticeSheetsThirdTabListener implements View.OnClickListener
{
    final PracticeSheetsActivity activity;

    PracticeSheetsThirdTabListener(PracticeSheetsActivity practicesheetsactivity)
    {
        activity = practicesheetsactivity;
    }

    @Override
    public final void onClick(View view)
    {
        activity.updateTitleViews(2);
    }
}

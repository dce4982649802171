/*
 * On click, flips the view's favorited flag and then calls loadInBackground, so the new value is
 * already set when that load starts.
 */
package com.example.saintexam;

import android.view.View;

final class ToggleClickListener implements View.OnClickListener {
	ToggleClickListener(PracticeView practiceview)
    {
        this.practiceView = practiceview;
    }

    @Override
    public final void onClick(View view)
    {
        practiceView.favorited = !practiceView.favorited;
        practiceView.loadInBackground();
    }

    final PracticeView practiceView;
}

/*
 * Logs the id of the newly checked radio button each time the group's selection changes; Android
 * passes -1 as checkedId when the selection is cleared.
 */
package com.example.saintexam;

import android.util.Log;
import android.widget.RadioGroup;

final class RadioCheckedChangeListener implements RadioGroup.OnCheckedChangeListener
{
    final PracticeSetingZitiView zitiView;

    RadioCheckedChangeListener(PracticeSetingZitiView practicesetingzitiview)
    {
        zitiView = practicesetingzitiview;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radiogroup, int checkedId)
    {
        Log.i("RadioGroup", (new StringBuilder()).append(checkedId).toString());
    }
}

/*
 * Reads every knowledge row from the database while the loader is being constructed, and when run
 * posts that list to the list activity's handler through PracticeListLoadedPoster.
 */
package com.example.saintexam;

import com.example.db.DbHelper;

import java.util.List;

final class PracticeListLoader
  implements Runnable
{

    final PracticeListActivity activity;
    DbHelper dbHelper;
    final List list;

    PracticeListLoader(PracticeListActivity activity)
    {
        this.activity = activity;
        dbHelper = new DbHelper(activity.context);
        // The query runs on the constructing thread rather than in run, so the list is fixed when
        // the loader is created and run only hands it over.
        list = dbHelper.getAllKnowledge();
    }

    private static PracticeListActivity activityOf(PracticeListLoader listLoader)
    {
        return listLoader.activity;
    }

    @Override
    public final void run()
    {
        try
        {
            activity.handler.post(new PracticeListLoadedPoster(this));
            return;
        }
        catch(Exception exception)
        {
            throw new RuntimeException(exception);
        }
    }
}

/*
 * Reads the tbTestInfo rows for the activity's guideId and passes them to the activity's handler
 * as message 0, by way of ExamGuideInfoNotifier.
 */
package com.example.saintexam;

import com.example.db.ExamGuideDb;

import java.util.List;

final class ExamGuideInfoLoader implements Runnable {
    final ExamGuideNewShowActivity activity;
    ExamGuideDb dbHelper;
    final List testInfo;

    ExamGuideInfoLoader(ExamGuideNewShowActivity activity) {
        super();
        this.activity = activity;
        dbHelper = new ExamGuideDb(activity.context);
        // The query runs in the constructor, so it executes on whichever thread creates this
        // object; run only posts the list that was already loaded.
        testInfo = dbHelper.query((new StringBuilder("select * from tbTestInfo where ID=")).append(activity.guideId).append("  ").toString());
    }

    @Override
    public final void run() {
        try {
            activity.handler.post(new ExamGuideInfoNotifier(this));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

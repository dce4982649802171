/*
 * Fetches the notes for the current user, MkId and the activity's questionType and questionTitle
 * via SoapService.getNotes. It then posts NotesLoadedNotifier with the reply, or
 * NotesLoadErrorNotifier if the call throws.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class NotesLoader implements Runnable {
    final PracticeNotesActivity activity;

    NotesLoader(PracticeNotesActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            // questionType and questionTitle are read from the activity at run time, so they
            // reflect its state when this runs, not when the loader was built.
            Object notes = SoapService.getNotes(
                    this.activity.context,
                    new StringBuilder(String.valueOf(UserPrefs.getUserId())).toString(),
                    AppConfig.getMkId(),
                    this.activity.questionType,
                    this.activity.questionTitle);
            this.activity.handler.post(new NotesLoadedNotifier(this, notes));
        } catch (Exception e) {
            this.activity.handler.post(new NotesLoadErrorNotifier(this));
            throw new RuntimeException(e);
        }
    }
}

/*
 * Sends a bare code 4 message to the practice activity's handler; code 4 matches the failure case
 * in PracticeMain1Handler, which cancels the progress dialog.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamRuleFailPoster
  implements Runnable
{

    final ExamRuleFetcher fetcher;

    ExamRuleFailPoster(ExamRuleFetcher fetcher)
    {
        this.fetcher = fetcher;
    }

    @Override
    public final void run()
    {
        Message message = fetcher.activity.handler.obtainMessage();
        message.what = 4;
        fetcher.activity.handler.sendMessage(message);
    }
}

/*
 * Forwards the raw service result to the practice activity's handler as a code 3 message, with the
 * result unchanged in obj so that the receiving case can compare it as text.
 */
package com.example.saintexam;

import android.os.Message;

final class ExamRuleResultPoster
  implements Runnable
{

    final ExamRuleFetcher fetcher;
    private final Object result;

    ExamRuleResultPoster(ExamRuleFetcher fetcher, Object result)
    {
        this.fetcher = fetcher;
        this.result = result;
    }

    @Override
    public final void run()
    {
        Message message = fetcher.activity.handler.obtainMessage();
        message.what = 3;
        message.obj = result;
        fetcher.activity.handler.sendMessage(message);
    }
}

/*
 * Runs on the recharge-record activity's handler and turns a failed fetch into a what=2 message,
 * which RechargeRecordHandler shows as a fetch-failure toast.
 */
package com.example.saintexam;

import android.os.Message;

final class RechargeRecordErrorPost
  implements Runnable
{
  RechargeRecordErrorPost(RechargeRecordFetchTask paramTask)
  {
    task = paramTask;
  }

  @Override
  public final void run()
  {
    Message m = task.activity.handler.obtainMessage();
    m.what = 2;
    task.activity.handler.sendMessage(m);
  }

  final RechargeRecordFetchTask task;
}

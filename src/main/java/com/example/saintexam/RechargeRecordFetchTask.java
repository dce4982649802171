/*
 * Fetches the current user's pay records through SoapService.getPayRecord on a worker thread. It
 * reports back by posting RechargeRecordSuccessPost with the response, or RechargeRecordErrorPost
 * if the call throws.
 */
package com.example.saintexam;

import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class RechargeRecordFetchTask
  implements Runnable
{
  RechargeRecordFetchTask(RechargeRecordActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    try
    {
      Object response = SoapService.getPayRecord(activity.context, 
        UserPrefs.getUserId()+"");
      activity.handler.post(new RechargeRecordSuccessPost(this, response));
    } catch (Exception e) {
      activity.handler.post(new RechargeRecordErrorPost(this));
      throw new RuntimeException(e);
    }
  }
  final RechargeRecordActivity activity;
}

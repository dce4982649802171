/*
 * Runs on the registration activity's handler and wraps the raw "UserReg" response in a what=1
 * message, which RegisterHandler matches against its reply codes.
 */
package com.example.saintexam;

import android.os.Message;

final class RegisterSuccessPost
  implements Runnable
{
  RegisterSuccessPost(RegisterTask paramTask, Object paramObject)
  {
    task = paramTask;
    result = paramObject;
  }

  @Override
  public final void run()
  {
    Message m = task.activity.handler.obtainMessage();
    m.what = 1;
    m.obj = result;
    task.activity.handler.sendMessage(m);
  }

  final RegisterTask task;
private final Object result;
}

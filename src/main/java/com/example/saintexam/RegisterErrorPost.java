/*
 * Runs on the registration activity's handler after RegisterTask throws and sends a what=2
 * message, which is shown as a data-error toast.
 */
package com.example.saintexam;

import android.os.Message;

final class RegisterErrorPost
  implements Runnable
{
  RegisterErrorPost(RegisterTask paramTask)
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

  final RegisterTask task;
}

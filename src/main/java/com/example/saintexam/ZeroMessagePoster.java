/*
 * Sends an empty code 0 message to the index activity's handler, reached through the
 * DelayedPostRunner that created this poster.
 */
package com.example.saintexam;

import android.os.Message;

final class ZeroMessagePoster
  implements Runnable
{
  final DelayedPostRunner owner;

  ZeroMessagePoster(DelayedPostRunner owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    Message message = this.owner.activity.handler.obtainMessage();
    message.what = 0;
    this.owner.activity.handler.sendMessage(message);
  }
}

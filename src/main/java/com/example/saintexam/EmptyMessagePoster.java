/*
 * Sends a message with code 5 and no payload to the activity handler that is reached through the
 * redo runnable that created this poster.
 */
package com.example.saintexam;

import android.os.Message;

final class EmptyMessagePoster
  implements Runnable
{
  final PracticeIndexRedoRunnable owner;

  EmptyMessagePoster(PracticeIndexRedoRunnable owner)
  {
    this.owner = owner;
  }

  @Override
  public final void run()
  {
    // obtainMessage returns a pooled Message whose target is already this handler.
    Message message = this.owner.activity.handler.obtainMessage();
    message.what = 5;
    this.owner.activity.handler.sendMessage(message);
  }
}

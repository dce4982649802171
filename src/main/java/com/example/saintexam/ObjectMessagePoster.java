/*
 * Sends a code 4 message to the activity handler that is reached through the redo runnable, with
 * the given error object in obj so that the handler receives the value itself.
 */
package com.example.saintexam;

import android.os.Message;

final class ObjectMessagePoster
  implements Runnable
{
  final PracticeIndexRedoRunnable owner;
  private final Object error;

  ObjectMessagePoster(PracticeIndexRedoRunnable owner, Object error)
  {
    this.owner = owner;
    this.error = error;
  }

  @Override
  public final void run()
  {
    Message message = this.owner.activity.handler.obtainMessage();
    message.what = 4;
    message.obj = this.error;
    this.owner.activity.handler.sendMessage(message);
  }
}

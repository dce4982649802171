/*
 * Runnable that, when run, posts a ZeroMessagePoster to the index activity's handler, which then
 * sends an empty code 0 message to that same handler.
 */
package com.example.saintexam;

final class DelayedPostRunner
  implements Runnable
{
  final PracticeIndexActivity activity;

  DelayedPostRunner(PracticeIndexActivity activity)
  {
    this.activity = activity;
  }

  private static PracticeIndexActivity activityOf(DelayedPostRunner runner)
  {
    return runner.activity;
  }

  @Override
  public final void run()
  {
    try
    {
      this.activity.handler.post(new ZeroMessagePoster(this));
    }
    catch (Exception exception)
    {
      // run cannot throw checked exceptions, so any failure while posting is rethrown wrapped in
      // an unchecked exception.
      throw new RuntimeException(exception);
    }
  }
}

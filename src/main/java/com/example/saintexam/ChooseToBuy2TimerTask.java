/*
 * Timer task that calls syncOrder on its activity each time the timer fires it, on the timer's own
 * thread rather than the UI thread.
 */
package com.example.saintexam;

import java.util.TimerTask;

final class ChooseToBuy2TimerTask extends TimerTask
{
  final ChooseToBuy2Activity activity;

  ChooseToBuy2TimerTask(ChooseToBuy2Activity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    this.activity.syncOrder();
  }
}

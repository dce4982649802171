/*
 * Sends the loader's list to the list activity's handler as a code 0 message with the list in obj;
 * code 0 is the case that PracticeListHandler stores and displays.
 */
package com.example.saintexam;

import android.os.Message;

final class PracticeListLoadedPoster
  implements Runnable
{

    final PracticeListLoader owner;

    PracticeListLoadedPoster(PracticeListLoader owner)
    {
        this.owner = owner;
    }

    @Override
    public final void run()
    {
        Message message = owner.activity.handler.obtainMessage();
        message.what = 0;
        message.obj = owner.list;
        owner.activity.handler.sendMessage(message);
    }
}

/*
 * Runs on the thread of a QuestionLoader's messageHandler and sends it code 2 to report that
 * RequestRunnable's SOAP call threw.
 */
package com.example.loader;

import android.os.Message;

final class FailureSender
    implements Runnable
{

    FailureSender(RequestRunnable requestrunnable)
    {
        task = requestrunnable;
    }

    @Override
    public final void run()
    {
        Message message = task.owner.messageHandler.obtainMessage();
        message.what = 2;
        task.owner.messageHandler.sendMessage(message);
    }

    final RequestRunnable task;
}

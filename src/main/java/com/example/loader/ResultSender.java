/*
 * Runs on the thread of a QuestionLoader's messageHandler and forwards the SOAP result as message
 * code 1, with the result in obj.
 */
package com.example.loader;

import android.os.Message;

final class ResultSender
    implements Runnable
{

    ResultSender(RequestRunnable requestrunnable, Object obj)
    {
        task = requestrunnable;
        result = obj;
    }

    @Override
    public final void run()
    {
        Message message = task.owner.messageHandler.obtainMessage();
        message.what = 1;
        message.obj = result;
        task.owner.messageHandler.sendMessage(message);
    }

    private final Object result;
    final RequestRunnable task;
}

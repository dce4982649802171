/*
 * Worker-thread task for a QuestionLoader. It calls SoapService.getCollection with the owner's
 * context, the user id, the AppConfig.getMkId value and owner.dataString, then posts the result to
 * owner.messageHandler through ResultSender.
 */
package com.example.loader;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;

final class RequestRunnable
    implements Runnable
{

    RequestRunnable(QuestionLoader questionloader)
    {
        owner = questionloader;
    }

    private static QuestionLoader getOwner(RequestRunnable requestrunnable)
    {
        return requestrunnable.owner;
    }

    @Override
    public final void run()
    {
        try
        {
            Object result = SoapService.getCollection(owner.context, String.valueOf(UserPrefs.getUserId()), AppConfig.getMkId(), owner.dataString, "", "");
            owner.messageHandler.post(new ResultSender(this, result));
            return;
        }
        catch(Exception exception)
        {
            // The failure is posted before the rethrow, so the handler hears of it even though the
            // exception ends the task.
            owner.messageHandler.post(new FailureSender(this));
            throw new RuntimeException(exception);
        }
    }

    final QuestionLoader owner;
}

/*
 * Runs on the thread of an ErrorLogger's handler and forwards the SOAP response as message code 1
 * in obj, which ErrorLogHandler only passes to the base Handler.
 */
package com.example.loader;

import android.os.Message;

final class UploadSuccessSender
    implements Runnable
{

    UploadSuccessSender(ErrorLogUploader errorloguploader, Object obj)
    {
        task = errorloguploader;
        response = obj;
    }

    @Override
    public final void run()
    {
        Message message = task.owner.handler.obtainMessage();
        message.what = 1;
        message.obj = response;
        task.owner.handler.sendMessage(message);
    }

    final ErrorLogUploader task;
    private final Object response;
}

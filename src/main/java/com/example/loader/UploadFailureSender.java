/*
 * Runs on the thread of an ErrorLogger's handler and sends it code 2 after an ErrorLogUploader
 * call threw; ErrorLogHandler takes no action on it.
 */
package com.example.loader;

import android.os.Message;

final class UploadFailureSender
    implements Runnable
{

    UploadFailureSender(ErrorLogUploader errorloguploader)
    {
        task = errorloguploader;
    }

    @Override
    public final void run()
    {
        Message message = task.owner.handler.obtainMessage();
        message.what = 2;
        task.owner.handler.sendMessage(message);
    }

    final ErrorLogUploader task;
}

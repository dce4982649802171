/*
 * Entry point for uploading error logs: submitLog gives each text to an ErrorLogUploader on a
 * five-thread pool. Outcomes return on a handler that is bound to the Looper of the constructing
 * thread.
 */
package com.example.loader;

import android.os.Handler;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ErrorLogger
{

    public ErrorLogger()
    {
        executor = Executors.newFixedThreadPool(5);
        handler = new ErrorLogHandler(this);
    }

    public final void submitLog(String logText)
    {
        executor.submit(new ErrorLogUploader(this, logText));
    }

    private ExecutorService executor;
    final Handler handler;
}

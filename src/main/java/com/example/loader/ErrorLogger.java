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

    public final void submitLog(String s)
    {
        executor.submit(new ErrorLogUploader(this, s));
    }

    private ExecutorService executor;
    final Handler handler;
}

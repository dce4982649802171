/*
 * Receives ErrorLogger's upload outcome messages and only passes them to the base Handler, so
 * codes 1 and 2 cause no action.
 */
package com.example.loader;

import android.os.Handler;
import android.os.Message;

final class ErrorLogHandler extends Handler
{

    ErrorLogHandler(ErrorLogger errorlogger)
    {
        owner = errorlogger;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
    }

    private final ErrorLogger owner;
}

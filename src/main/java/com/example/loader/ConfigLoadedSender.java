/*
 * Runs on the thread of ConfigCache's resultHandler and forwards the list that ConfigLoader read
 * as message code 1, which ConfigHandler stores in the cache's entries.
 */
package com.example.loader;

import android.os.Message;

import java.util.List;

final class ConfigLoadedSender
    implements Runnable
{

    ConfigLoadedSender(ConfigLoader configloader, List list)
    {
        task = configloader;
        entries = list;
    }

    @Override
    public final void run()
    {
        Message message = task.owner.resultHandler.obtainMessage();
        message.what = 1;
        message.obj = entries;
        task.owner.resultHandler.sendMessage(message);
    }

    private final List entries;
    final ConfigLoader task;
}

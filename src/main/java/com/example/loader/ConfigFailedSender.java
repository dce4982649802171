/*
 * Runs on the thread of ConfigCache's resultHandler and sends it code 2, which ConfigHandler drops
 * in its default branch.
 */
package com.example.loader;

import android.os.Message;

final class ConfigFailedSender
    implements Runnable
{

    ConfigFailedSender(ConfigLoader configloader)
    {
        task = configloader;
    }

    @Override
    public final void run()
    {
        Message message = task.owner.resultHandler.obtainMessage();
        message.what = 2;
        task.owner.resultHandler.sendMessage(message);
    }

    final ConfigLoader task;
}

/*
 * When run, sends an empty what=4 message to the handler held by the loader's activity.
 */
package com.example.saintexam;

import android.os.Message;

final class RefreshRunnable implements Runnable {
	RefreshRunnable(SnCodeLoader snloader)
    {
        this.loader = snloader;
    }

    @Override
    public final void run()
    {
        Message message = loader.activity.handler.obtainMessage();
        message.what = 4;
        loader.activity.handler.sendMessage(message);
    }

    final SnCodeLoader loader;
}

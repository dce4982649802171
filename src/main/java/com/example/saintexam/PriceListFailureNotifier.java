/*
 * Posted by PriceListLoader when its call throws. It sends code 4, which PriceListHandler answers
 * with a data-error toast.
 */
package com.example.saintexam;

import android.os.Message;

final class PriceListFailureNotifier implements Runnable {
    final PriceListLoader loader;

    PriceListFailureNotifier(PriceListLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        Message message = loader.activity.handler.obtainMessage();
        message.what = 4;
        loader.activity.handler.sendMessage(message);
    }
}

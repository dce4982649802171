/*
 * Moves the GetPriceList reply onto the handler's thread as code 3 with the reply in obj, the case
 * PriceListHandler checks against its reply markers.
 */
package com.example.saintexam;

import android.os.Message;

final class PriceListSuccessNotifier implements Runnable {
    final PriceListLoader loader;
    private final Object result;

    PriceListSuccessNotifier(PriceListLoader loader, Object result) {
        this.loader = loader;
        this.result = result;
    }

    @Override
    public final void run() {
        Message message = loader.activity.handler.obtainMessage();
        message.what = 3;
        message.obj = result;
        loader.activity.handler.sendMessage(message);
    }
}

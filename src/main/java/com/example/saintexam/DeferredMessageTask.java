/*
 * Wraps a payload in a Runnable that, when run, sends it as a what=3 message to the handler
 * reached through the owner loader's activity.
 */
package com.example.saintexam;

import android.os.Message;

final class DeferredMessageTask implements Runnable {
    // 字段类型为Object - 发送给父Handler的消息对象
    private final Object messagePayload;
    final SnCodeLoader owner;

    /**
     * The payload is kept as given; the Message is only obtained and filled in when run()
     * executes.
     */
    DeferredMessageTask(SnCodeLoader loader, Object msgPayload) {
        owner = loader;
        messagePayload = msgPayload;
    }

    @Override
    public final void run() {
        // obtainMessage获取消息对象, what=3, 携带载荷发送给activity的Handler
        Message msg = owner.activity.handler.obtainMessage();
        msg.what = 3;
        msg.obj = messagePayload;
        owner.activity.handler.sendMessage(msg);
    }
}

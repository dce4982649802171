/*
 * Reacts to payment results on the handler's thread. Every message's obj is cast to String and
 * parsed as a PayResult before dispatch, so even unhandled codes must carry a String or null.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.app.pay.PayResult;
import com.jalreza.frameworks.managers.ActivityStack;

final class PaymentResultHandler extends Handler {
    final ChooseToBuy1Activity activity;

    PaymentResultHandler(ChooseToBuy1Activity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public final void handleMessage(Message msg) {
        PayResult payResult = new PayResult((String)msg.obj);
        payResult.parse();
        switch (msg.what) {
        default:
            return;

        case 1: // '\001'
            Log.i("\u8fd4\u56deresult.zt", payResult.resultStatus);
            // Only status "9000" counts as paid: the duration, amount and order number are bundled
            // and ChooseToBuy2Activity is started for result with request code 1. Any other status
            // shows the result's memo. A toast duration of 0 is the short length.
            if (payResult.resultStatus.equals("9000")) {
                Toast.makeText(activity.context, "\u652f\u4ed8\u6210\u529f", 0).show();
                Bundle bundle = new Bundle();
                bundle.putString("shichang", activity.duration);
                bundle.putString("jine", activity.amount);
                bundle.putString("dingdanhao", activity.orderNumber);
                activity.application.getActivityStack();
                ActivityStack.startActivityForResult(activity.activity, ChooseToBuy2Activity.class, bundle, 1);
                return;
            } else {
                Toast.makeText(activity.context, payResult.memo, 0).show();
                return;
            }

        case 2: // '\002'
            // Message 2 only shows the parsed status text and starts nothing.
            Toast.makeText(activity.context, payResult.getStatusText(), 0).show();
            break;
        }
    }
}

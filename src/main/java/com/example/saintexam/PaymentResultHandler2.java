/*
 * Handler for the mock examination screen that logs every message code. Only code 9000 acts: it
 * dismisses the loading dialog and opens PracticeIndexActivity, passing false, and every other
 * code is ignored after logging.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.jalreza.frameworks.managers.ActivityStack;

final class PaymentResultHandler2 extends Handler {
        final MockExamination1Activity activity;

        PaymentResultHandler2(MockExamination1Activity activity) {
        	this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("message.what", "" + msg.what);
            switch (msg.what)
            {
            case 9000:
            {
                // loadingDialog must be non-null when 9000 arrives, or dismiss throws
                // NullPointerException.
                activity.loadingDialog.dismiss();
                ActivityStack.startActivityAndMaybeFinish(activity.activity, PracticeIndexActivity.class, false);
            	break;
            }
            default:
            	break;
            }
         
            
        }
    }

/*
 * Turns feedback results into visible outcomes on the handler's thread. Message 3 carries the web
 * service reply, message 4 signals a submit failure, and message 2 signals a failure to get data.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class FeedbackHandler extends Handler {
    final FeedbackActivity activity;

    FeedbackHandler(FeedbackActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message message) {
        super.handleMessage(message);
        switch (message.what) {
        // Any what code other than 2, 3 and 4 is ignored.
        default:
            return;

        case 3:
            // The reply is first compared with the client's no-connection marker, which shows the
            // no-connection notice instead of a toast. obj must not be null, because toString is
            // called on it.
            if (message.obj.toString().equals(WebServiceClient.noConnectResult)) {
                AppHelper.showNoConnection(activity.context);
                return;
            }
            Log.e("\u8fd4\u56de", message.obj.toString());
            // Only an exact "_OK" counts as success: the input is cleared and the activity is
            // closed. "_ERR" and "_FAIL" show the same error toast, and any other reply shows the
            // submit-failed toast.
            if (message.obj.toString().equals("_OK")) {
            	Toast.makeText(activity.context, "\u6570\u636e\u63d0\u4ea4\u6210\u529f", Toast.LENGTH_SHORT).show();
            	activity.inputEdit.setText("");
            	ActivityStack.closeActivity(activity.activity);
            	return;
            } else if (message.obj.toString().equals("_ERR")) {
                Toast.makeText(activity.context, "\u6570\u636e\u5f02\u5e38", Toast.LENGTH_SHORT).show();
                return;
            } else if (message.obj.toString().equals("_FAIL")) {
                Toast.makeText(activity.context, "\u6570\u636e\u5f02\u5e38", Toast.LENGTH_SHORT).show();
                return;
            } else {
                Toast.makeText(activity.context, "\u6570\u636e\u63d0\u4ea4\u5931\u8d25", Toast.LENGTH_SHORT).show();
                return;
            }

        case 4:
            Toast.makeText(activity.context, "\u6570\u636e\u63d0\u4ea4\u5931\u8d25", Toast.LENGTH_SHORT).show();
            break;

        case 2:
            Toast.makeText(activity.context, "\u6570\u636e\u83b7\u53d6\u5931\u8d25", Toast.LENGTH_SHORT).show();
            break;
        }
    }
}

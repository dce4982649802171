/*
 * Turns results for ErrorRedoActivity into UI on the handler's thread. Code 1 carries the service
 * reply: a no-connection marker shows the connection notice, "_NO" and "_ERR" show toasts, and any
 * other text goes to showItems. Codes 2 and 4 report failure, and code 9000 calls bindListeners.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class ErrorRedoHandler extends Handler {
    final ErrorRedoActivity activity;

    ErrorRedoHandler(ErrorRedoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:// 获取数据成功
                final String ServiceResult = msg.obj.toString();
                // This marker is checked before the others, so the connection notice takes
                // precedence and nothing else runs for that reply.
                if (ServiceResult.equals(WebServiceClient.noConnectResult)) {
                    AppHelper.showNoConnection(activity.context);
                    break;
                }
                Log.e("返回", msg.obj.toString());
                if (msg.obj.toString().equals("_NO")) {
                    Toast.makeText(activity.context, "没有数据", Toast.LENGTH_SHORT).show();
                } else if (msg.obj.toString().equals("_ERR")) {
                    Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                } else {
                    activity.showItems(msg.obj.toString());
                }
                break;

            case 2:// 获取数据失败
            // Code 4 shares the failure toast with code 2; ErrorRedoFailureNotifier sends only 2.
            case 4:
                Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                break;
            case 9000:
                activity.bindListeners();
                break;
        }
    }
}

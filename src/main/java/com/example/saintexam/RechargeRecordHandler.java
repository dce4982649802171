/*
 * Handles pay-record fetch results on the activity's thread: code 1 carries the server reply as
 * text in msg.obj, and code 2 means the fetch threw and only a toast is shown.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class RechargeRecordHandler extends Handler {
    final RechargeRecordActivity activity;

    RechargeRecordHandler(RechargeRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // post success
                if (msg.obj.toString().equals(WebServiceClient.noConnectResult)) {
                    // The framework's no-connection marker is checked first, so it is never passed
                    // on as record data.
                    AppHelper.showNoConnection(activity.context);
                } else {
                    Log.e("返回",msg.obj.toString());

                    // Two sentinel replies are matched exactly: "_NOREC" means the user has no
                    // records and "_ERR" a server-side error. Any other text is handed to
                    // addRecords as record data.
                    if (msg.obj.toString().equals("_NOREC"))
					{
						Toast.makeText(activity.context, "没有充值记录", Toast.LENGTH_SHORT).show();
					}else if (msg.obj.toString().equals("_ERR"))
					{
						Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();

					}else{
						activity.addRecords(msg.obj.toString());
					}
				}



				break;
			case 2:
				// post failure
				Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
				break;
		}
	}
}

/*
 * Turns PriceListLoader results into UI for ChooseToBuyActivity. Code 3 carries the reply: a
 * no-connection marker shows the connection notice, "_NO", "_NOREC" and "_ERR" each show their own
 * toast, and any other text goes to showResult. Code 4 shows the data-error toast, and all other
 * codes are ignored.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class PriceListHandler extends Handler {
    final ChooseToBuyActivity activity;

    PriceListHandler(ChooseToBuyActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case 3:
                // 获取数据成功
                final String ServiceResult = msg.obj.toString();
                // Checked first, so a no-connection reply never reaches the marker tests or
                // showResult.
                if (ServiceResult.equals(WebServiceClient.noConnectResult)) {
                    AppHelper.showNoConnection(activity.context);
                    break;
                }
                Log.e("返回", msg.obj.toString());
                if (msg.obj.toString().equals("_NO")) {
                    Toast.makeText(activity.context, "没有找到模块", Toast.LENGTH_SHORT).show();
                } else if (!msg.obj.toString().equals("_ERR")) {
                    if (msg.obj.toString().equals("_NOREC")) {
                        Toast.makeText(activity.context, "没有找到信息", Toast.LENGTH_SHORT).show();
                    } else {
                        activity.showResult(msg.obj.toString());
                    }
                } else {
                    Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:// 获取数据失败
                // Same toast as the "_ERR" reply, so a thrown call and an error reply look alike
                // to the user.
                Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

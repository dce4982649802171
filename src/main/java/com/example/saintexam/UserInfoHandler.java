/*
 * Applies profile results to UserInfoActivity's views and links updates to refetches. Code 1 holds
 * the getUserInfo reply, which is split on "|" to fill the labels. Codes 2 and 100 show
 * fetch-failed and update-failed toasts. Code 10, sent after a nickname or field update, calls
 * loadUserInfo so the screen shows the saved values.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.ArrayList;

final class UserInfoHandler extends Handler {
    final UserInfoActivity activity;

    UserInfoHandler(UserInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        super.handleMessage(msg);

        switch (msg.what) {
            case 1:// 获取数据成功
                final String serviceResult = msg.obj.toString();
                // A no-connection reply shows the notice and leaves every label unchanged.
                if (serviceResult.equals(WebServiceClient.noConnectResult)) {
                    AppHelper.showNoConnection(activity.context);
                    break;
                }
                Log.e("返回", msg.obj.toString());
                // "_NOREC" leaves the labels unchanged. Any other reply needs at least seven
                // fields, since index 6 is read. E.g. "p|True|d|x|m|q|n" gives phone "p", gender
                // True, region "d", QQ "q" and nickname "n", and index 4 ("m") fills both
                // avatarText and emailView.
                if (!msg.obj.toString().equals("_NOREC")) {
                    ArrayList<String> firstLevelArrayList = HtmlUtils.splitToList(msg.obj.toString(), "|");
                    activity.avatarText.setText(firstLevelArrayList.get(4));
                    activity.nicknameView.setText("昵称:" + firstLevelArrayList.get(6));
                    activity.phoneView.setText("电话:" + firstLevelArrayList.get(0));
                    activity.qqView.setText("QQ:" + firstLevelArrayList.get(5));
                    activity.emailView.setText("邮箱:" + firstLevelArrayList.get(4));
                    // Only the exact text "True" selects the first label; "true", "False" or
                    // anything else selects the second.
                    if (firstLevelArrayList.get(1).equals("True")) {
                        activity.genderView.setText("性别:男");
                    } else {
                        activity.genderView.setText("性别:女");
                    }
                    activity.regionView.setText("地区:" + firstLevelArrayList.get(2));
                }
                break;
            case 2:// 获取数据失败
                Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
                break;

            case 10:
                // 修改数据成功,重新获取数据
                activity.loadUserInfo();
                break;
            case 100:
                // 修改数据失败
                Toast.makeText(activity.context, "数据修改失败", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}

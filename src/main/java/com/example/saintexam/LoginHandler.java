/*
 * Drives the login flow on the handler's thread, switching on arg1 rather than what. arg1 0
 * carries the network check result, 10 the login reply, 11 a login failure, and 12 a reply that is
 * split and logged.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.db.LoginDb;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.HtmlUtils;

final class LoginHandler extends Handler {
    final LoginActivity activity;

    LoginHandler(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.arg1) {
        case 0:
            // obj must be a Boolean. False cancels any loading dialog and offers the network
            // settings dialog; true sends the login request with the entered password.
            if(!(Boolean)msg.obj) {
	            if(activity.loadingDialog != null)
	            	activity.loadingDialog.cancel();
                Toast.makeText(activity, "您当前没有连接网络", Toast.LENGTH_SHORT).show();
                new android.app.AlertDialog.Builder(activity).setTitle("网络设置提示").setMessage("网络连接不可用,是否进行设置?").setPositiveButton("设置", new LoginDialogSettingsListener(this)).setNegativeButton("取消", new LoginDialogCancelListener(this)).show();
            } else{ //检测过网络通畅后，调用此方法向服务器请求数据
            	activity.requestLogin(activity.pwd);
            }

            break;
        case 10:
            if(activity.loadingDialog != null)
            	activity.loadingDialog.cancel();
            if(msg.obj.toString().equals("_USER_N_EXIST"))
            	Toast.makeText(activity, "用户名或者密码错误", Toast.LENGTH_SHORT).show();
            else{
                // Any reply other than "_USER_N_EXIST" is treated as success. Its first "&" field
                // must parse as an int user id: "42&x" stores 42, and a non-numeric field throws
                // NumberFormatException.
                UserPrefs.setUserId(Integer.parseInt(HtmlUtils.splitToList((new StringBuilder()).append(msg.obj).toString(), "&").get(0).toString()));
            	UserPrefs.setUserName(activity.tel);
            	UserPrefs.setUserPwd(activity.pwd);
            	(new LoginDb(activity)).clear();
                // The login table has just been cleared, so this row goes into an emptied table;
                // userName receives the entered tel and the tel column receives the password.
                ContentValues contentvalues = new ContentValues();
                contentvalues.put("userName", activity.tel);
                contentvalues.put("tel", activity.pwd);
                (new LoginDb(activity)).insert(contentvalues);
                activity.navigateAfterLogin();
            }
            
            break;

        case 11:
            if(activity.loadingDialog != null)
            	activity.loadingDialog.cancel();
            Toast.makeText(activity, "\u767b\u5f55\u5931\u8d25", Toast.LENGTH_SHORT).show();
            break;

        case 12:
            if(activity.loadingDialog != null)
            	activity.loadingDialog.cancel();
            String reply = msg.obj.toString();
            // The reply must contain "|": "a|b" splits into "a" and "b", which are only logged.
            String newStr = reply.substring(0, reply.indexOf("|"));
            String newStr1 = reply.substring(1 + reply.indexOf("|"), reply.length());
            Log.e("newStr", newStr);
            Log.e("newStr1", newStr1);
            
            break;
        }
    }
}

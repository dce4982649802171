/*
 * Turns registration results into feedback on the activity's thread: code 1 carries the "UserReg"
 * reply and code 2 means the call threw. Only the exact "_OK" reply counts as success. Every other
 * reply ends in a toast and leaves the screen open.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class RegisterHandler extends Handler
{
	final RegisterActivity activity;

	RegisterHandler(RegisterActivity activity)
	{

		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		super.handleMessage(msg);
		switch (msg.what)
		{
			case 1:
				// post success

				if (msg.obj.toString().equals(WebServiceClient.noConnectResult))
				{
					AppHelper.showNoConnection(activity.context);
				} else
				{
					Log.e("返回", msg.obj.toString());

					// Duplicate user, duplicate username and duplicate email each get their own
					// message. "_ERR" and any unrecognised reply share the same failure toast.
					if (msg.obj.toString().equals("_USER_EXIST"))
					{
						Toast.makeText(activity.context, "用户已经存在", Toast.LENGTH_SHORT).show();
					} else
						if (msg.obj.toString().equals("_USERNAME_EXIST"))
					{
						Toast.makeText(activity.context, "用户名已存在", Toast.LENGTH_SHORT).show();
					} else if (msg.obj.toString().equals("_USEREMAIL_EXIST"))
					{
						Toast.makeText(activity.context, "用户邮箱已存在", Toast.LENGTH_SHORT).show();
					} else if (msg.obj.toString().equals("_ERR"))
					{
						Toast.makeText(activity.context, "注册失败", Toast.LENGTH_SHORT).show();
					} else if (msg.obj.toString().equals("_OK"))
					{
						Toast.makeText(activity.context, "注册成功", Toast.LENGTH_SHORT).show();
						// This is the only branch that passes the activity to
						// ActivityStack.closeActivity.
						ActivityStack.closeActivity(activity.activity);
					} else
					{
						Toast.makeText(activity.context, "注册失败", Toast.LENGTH_SHORT).show();
					}
				}

				break;
			case 2:
				// post failure
				Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
				break;
		}
	}
}

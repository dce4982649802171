/*
 * Drives the start-up screen from one handler. Code 0 is a login reply, 1 a login failure, 2 a
 * request to move on, and 3 an update-check reply. Login outcomes first cancel the progress dialog
 * if there is one, then either store the user id and call loadData or return to LoginActivity.
 */
package com.example.saintexam;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import java.util.List;

import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;

final class SaintExamHandler extends Handler
{
	final SaintExamActivity activity;

	SaintExamHandler(SaintExamActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 2:
				activity.openNextScreen();
				break;
			case 0:
				// post success
				if (activity.progressDialog != null)
				{
					activity.progressDialog.cancel();
				}
				
				if (msg.obj.toString().equals("_USER_N_EXIST"))
				{
					Toast.makeText(activity.context, "用户名或者密码错误", Toast.LENGTH_SHORT).show();
					ActivityStack.startActivityAndMaybeFinish(activity.activity, LoginActivity.class, true);
				}
				else
				{
					// A reply such as "42&..." is split on '&' and its first field is parsed as
					// the user id, here 42. A non-numeric first field makes parseInt throw.
					String result = msg.obj.toString();
					List<String> parts = HtmlUtils.splitToList(result, "&");
					String userid = parts.get(0);
					UserPrefs.setUserId(Integer.parseInt(userid));
					activity.loadData();

				}

				break;

			case 1:
				// post failure
				if (activity.progressDialog != null)
				{
					activity.progressDialog.cancel();
				}
				
				Toast.makeText(activity.context, "登录失败", Toast.LENGTH_SHORT).show();
				ActivityStack.startActivityAndMaybeFinish(activity.activity, LoginActivity.class, true);
				
				break;
			case 3:
				// update app
				if (msg.obj.toString().equals(WebServiceClient.noConnectResult))
				{
					// When there is no connection, a notice is shown and the screen does not
					// advance.
					AppHelper.showNoConnection(activity.context);
				}
				else
				{
					Log.e("返回", msg.obj.toString());
					// "_NO" and "_ERR" both continue to the next screen. Any other reply is taken
					// as an available update, and that branch opens its link without calling
					// openNextScreen.
					if (msg.obj.toString().equals("_NO"))
					{
						activity.openNextScreen();
					}
					else if (msg.obj.toString().equals("_ERR"))
					{
						activity.openNextScreen();
					}
					else
					{
						Toast.makeText(activity.context, "有更新", Toast.LENGTH_SHORT).show();
						List<String> parts = HtmlUtils.splitToList(msg.obj.toString(), "&");
						String updateUrl = parts.get(1); // the second '&'-separated field is the update link
						Uri uri = Uri.parse(updateUrl);
						Intent intent = new Intent(Intent.ACTION_VIEW, uri);
						activity.startActivity(intent);
					}
				}

				break;
		}
	}
}

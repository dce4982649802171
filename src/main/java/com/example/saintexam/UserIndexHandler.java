/*
 * Handler for UserIndexActivity that fills the welcome and status text from a user info reply
 * (code 1) and shows a toast on failure (code 2).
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

final class UserIndexHandler extends Handler
{

	@Override
	public void handleMessage(
		Message msg)
	{
		super.handleMessage(msg);
		switch(msg.what)
		{
		case 1:
			if(msg.obj.toString().equals(WebServiceClient.noConnectResult))
				AppHelper.showNoConnection(activity.context);
			else
			{
				Log.e("", msg.obj.toString());
				// _NOREC leaves the text unchanged. Any other reply is split on | and needs at
				// least seven fields, with index 6 shown as the welcome text and index 4 as the
				// status.
				if(!msg.obj.toString().equals("_NOREC"))
				{
					ArrayList<String> fields = HtmlUtils.splitToList(msg.obj.toString(),"|");
					activity.welcomeText.setText(fields.get(6));
					activity.statusText.setText(fields.get(4));
				}
			}
			break;

		case 2:
			Toast.makeText(activity.context,  "", Toast.LENGTH_SHORT).show();
			break;
		}
	}

	UserIndexHandler(UserIndexActivity activity) {
		this.activity = activity;
	}

	final UserIndexActivity activity;
}

/*
 * Reacts to NoticeActivity's fetch results. For what=1 it shows the no-connection notice or a
 * toast for either of two fixed reply strings. Any other reply text goes to showNotices. A what=2
 * message, sent when the fetch threw, shows a toast.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class NoticeHandler extends Handler{
	final NoticeActivity activity;
	
	NoticeHandler(NoticeActivity a)
	  {
	    this.activity=a;
	  }

	
	
	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// msg.obj must be non-null for what=1, since toString() is called on it directly.
			if (msg.obj.toString().equals(WebServiceClient.noConnectResult))
			{
				AppHelper.showNoConnection(activity.context);
			}
			else
			{
				Log.e("",msg.obj.toString());
				if (msg.obj.toString().equals("_NOREC"))
				{
					Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
				}
				else if (msg.obj.toString().equals("_ERR"))
				{
					Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
				}
				else
				{
					
					// Only replies matching none of the checks above reach showNotices, as plain
					// text.
					activity.showNotices(msg.obj.toString());
					
				}
			}
			break;
		case 2:
			Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}

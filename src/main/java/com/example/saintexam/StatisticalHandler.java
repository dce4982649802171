/*
 * Handles messages for StatisticalActivity. What code 1 carries a web service reply as its obj,
 * code 2 signals a failed call, and other codes do nothing.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class StatisticalHandler extends Handler {
	StatisticalHandler(
		 StatisticalActivity activity)
		{
				this.activity = activity;
		}

	@Override
	public void handleMessage(
		Message msg)
		{
			
				super.handleMessage(msg);
				switch(msg.what)
					{
					case 1:
						// The no-connection marker from the web service client shows the shared
						// no-connection notice instead of a toast.
						if(msg.obj.toString().equals(WebServiceClient.noConnectResult))
						{
								AppHelper.showNoConnection(activity.context);
								return;
						}
						Log.e("", msg.obj.toString());
						// Empty, _ERR and _FAIL replies each end in a short toast. Any other text
						// is treated as statistic data and handed to the activity to build its
						// views.
						if(msg.obj.toString().equals("")){
							Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
							return;
						}
						else if(msg.obj.toString().equals("_ERR")){
							Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
							return;
						}
						else if(msg.obj.toString().equals("_FAIL")){
							Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
							return;
						}
						else
						{
							activity.addStatisticViews(msg.obj.toString());
							return;
						}
					// Failure code: only a toast is shown.
					case 2:
						Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
					}
				return;
			
				
				
		}

	final  StatisticalActivity activity;

	
	
	 
}

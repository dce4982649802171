/*
 * Main-thread handler for the collection overview. Code 1 carries the service reply: the
 * no-connection marker shows the no-connection notice, an empty reply or _ERR shows a toast, and
 * any other text goes to activity.bindItems. Code 2 only shows a toast.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class MyCollectionHandler extends Handler {
        final MyCollectionActivity activity;

        MyCollectionHandler(MyCollectionActivity activity) {
			this.activity = activity;
		}

		public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                	// obj must be non-null for code 1, because toString is called on it before any
                	// check.
                	if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
                		AppHelper.showNoConnection(activity.context);
                	}else{
                		Log.e("", msg.obj.toString());
                		if(msg.obj.toString().equals("")){
                			Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
                		}else if(!msg.obj.toString().equals("_ERR")){
                			activity.bindItems(msg.obj.toString());
                		}else{
                			Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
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

/*
 * Handles UI-thread messages for SetingActivity. What 1 carries the VersionCheckTask answer, which
 * goes to showSubjectList unless it is a no-connection, _NOREC or _ERR marker. What 3 carries the
 * SettingsUpdateTask version answer, which ends in a toast or opens a link. What 2 is the shared
 * failure toast.
 */
package com.example.saintexam;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;
import com.jalreza.frameworks.soap.AppHelper;

import java.util.ArrayList;

final class SetingHandler extends Handler{
	
    SetingHandler(SetingActivity activity){
    	super();
    	this.activity=activity;
    }
    
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        switch (msg.what) {
        case 1:
        	if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
        		AppHelper.showNoConnection(activity.context);
        		break;
        	}
        	Log.e("",msg.obj.toString());
            // _NOREC and _ERR are dropped silently, so only other strings reach showSubjectList.
            if(msg.obj.toString().equals("_NOREC")||msg.obj.toString().equals("_ERR")){
            }         	           
            else{
            	activity.showSubjectList(msg.obj.toString());

            }
            break;
        	case 2:
                Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();//网络故障
                break;
        	case 3:
        	if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
        		AppHelper.showNoConnection(activity.context);
        		break;
        	}
        	Log.e("",msg.obj.toString());
            // _NO leads to the toast saying the version is current. _ERR leads to the failure
            // toast.
            if(msg.obj.toString().equals("_NO")){
        		Toast.makeText(activity.context, "\u7248\u672c\u662f\u6700\u65b0\u7684", Toast.LENGTH_SHORT).show();//版本是最新的
            }
            else if(msg.obj.toString().equals("_ERR")){
        		Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();//网络故障
            }
            else{
            	Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();//发现新版本
            	// Any other answer must split on & with the link in piece 1. For example, "x&y"
            	// opens y, while a string without & makes get(1) throw.
            	ArrayList<String> info=HtmlUtils.splitToList(msg.obj.toString(), "&");
                Uri uri = Uri.parse(info.get(1)); 
                Intent it = new Intent(Intent.ACTION_VIEW, uri); 
                // startActivity throws ActivityNotFoundException if no installed app handles
                // ACTION_VIEW for this URI.
                activity.startActivity(it); 
            }
        	break;
        }

    }
    
    final SetingActivity activity;
}

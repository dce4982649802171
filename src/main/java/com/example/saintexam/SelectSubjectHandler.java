/*
 * Handles UI-thread messages for SelectSubjectActivity. What 1 adds one SelectSubjectView row per
 * record from SelectSubjectLoadTask. What 0, from a tapped row, stores the row's fields and calls
 * searchSubject. What 3, from SelectSubjectSearchTask, shows a confirmation dialog when the search
 * found nothing, or otherwise opens another SelectSubjectActivity for that subject. What 2 reports
 * a failed load or search.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;
import com.jalreza.frameworks.soap.AppHelper;

import java.util.ArrayList;

final class SelectSubjectHandler extends Handler
{
	SelectSubjectHandler(SelectSubjectActivity activity){
		super();
		this.activity=activity;
	}
    
    public void handleMessage(Message msg) {
    
        super.handleMessage(msg);
        switch (msg.what){
        case 0:        	
        	// Piece 0 goes to subjectName, 1 to subjectTitle and 2 to subjectCode. Given the
        	// expiry|state|subjectName string from SelectSubjectViewClickListener, subjectName
        	// holds expiry. A string with fewer than three pieces makes get throw.
        	activity.subjectName=HtmlUtils.splitToList(msg.obj.toString(), "|").get(0);
        	activity.subjectTitle=HtmlUtils.splitToList(msg.obj.toString(), "|").get(1);
        	activity.subjectCode=HtmlUtils.splitToList(msg.obj.toString(), "|").get(2);
        	// The search uses piece 0, the value just stored in subjectName.
        	activity.searchSubject(activity.subjectName);
        	break;
        case 1://数据装载完毕     	
        	// The no-connection marker shows the no-connection notice and is not parsed.
        	if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
        		AppHelper.showNoConnection(activity.context);
        		break;
        	}
        	Log.e("",msg.obj.toString());
        	// Rows are appended without clearing the container, so a second what 1 message adds to
        	// the rows already shown. An _NOREC answer adds nothing and shows no toast.
        	if(!msg.obj.toString().equals("_NOREC")){
        		ArrayList<String> infos=HtmlUtils.splitToList(msg.obj.toString(), "|");
        		for(int i=0;i<infos.size();i++){
        			// Each record needs at least three &-separated fields. For example, "A&B&C" at
        			// index 0 becomes bindSubject("C", "A", "B", 0, handler).
        			ArrayList<String> info=HtmlUtils.splitToList(infos.get(i), "&");    			
        			activity.currentItemView = new SelectSubjectView(activity.context, null);
        			activity.currentItemView.bindSubject(info.get(2),info.get(0), info.get(1), i,activity.handler);
        			activity.container.addView(activity.currentItemView);
                }
        	}
        	break;
        case 2://加载失败
        	Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();//网络故障        	
        	break;
        case 3:
        	// The same no-connection check is applied to the search answer.
        	if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
        		AppHelper.showNoConnection(activity.context);
        		break;
        	}
        	Log.e("",msg.obj.toString());
        	// _NOREC for the searched name leads to the confirmation dialog, where
        	// SelectSubjectConfirmListener saves the subject and opens practice.
        	if(msg.obj.toString().equals("_NOREC")){
        		LayoutInflater factory = activity.getLayoutInflater();
        		View textEntryView = factory.inflate(R.layout.jzxz_view,  (ViewGroup)activity.findViewById(R.id.dialog));
                final CheckBox askCheckBox = (CheckBox) textEntryView.findViewById(R.id.checkBox1);
                new AlertDialog.Builder(activity.context)
                        .setTitle("")
                        .setMessage(""+activity.subjectCode+"")
                        .setPositiveButton("确定", 
                        		new SelectSubjectConfirmListener(this,askCheckBox))
                        .setNegativeButton("取消", null)
                        .setView(textEntryView) //这里也可以是根据你自己的布局文件来加载                               
                        .show();                     
        	}     	           
            else{
            	// Any other answer opens a new SelectSubjectActivity with request code 1, passing
            	// the current subjectName as the extra "id".
            	Bundle extras=new Bundle();
            	extras.putString("id", activity.subjectName);
                ActivityStack.startActivityForResult(activity.activity, SelectSubjectActivity.class, extras,1);                   
            }
            break;
        }
    }
   
   
	final SelectSubjectActivity activity;

}

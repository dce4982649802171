/*
 * Handles UI-thread messages for SelectSubjectForSelActivity. What 0 comes from a tapped subject
 * row: it stores three |-separated fields on the activity and asks for confirmation in a dialog
 * whose OK button is SelectSubjectForSelConfirmListener. What 1 carries a search answer, which
 * replaces the list rows. What 2 reports a network failure with a toast.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.Toast;

import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;
import com.jalreza.frameworks.soap.AppHelper;

import java.util.ArrayList;

final class SelectSubjectForSelHandler extends Handler
{
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        switch (msg.what) {
        case 0:       
        	// Piece 0 goes to subjectName, piece 1 to subjectTitle and piece 2 to subjectCode. For
        	// the expiry|state|subjectName string built by SelectSubjectViewClickListener, expiry
        	// lands in subjectName and the row's subjectName lands in subjectCode. If there are
        	// fewer than three pieces, get throws.
        	activity.subjectName=HtmlUtils.splitToList(msg.obj.toString(), "|").get(0);
        	activity.subjectTitle=HtmlUtils.splitToList(msg.obj.toString(), "|").get(1);
        	activity.subjectCode=HtmlUtils.splitToList(msg.obj.toString(), "|").get(2);
    		LayoutInflater factory = activity.getLayoutInflater();
    		// The inflated view is also passed to setView, so the checkbox handed to the listener
    		// is the one shown in the dialog.
    		View textEntryView = factory.inflate(R.layout.jzxz_view,  (ViewGroup)activity.findViewById(R.id.dialog));
            final CheckBox askCheckBox = (CheckBox) textEntryView.findViewById(R.id.checkBox1);
            new AlertDialog.Builder(activity.context)
                    .setTitle("")
                    .setMessage(""+activity.subjectCode+"")
                    .setPositiveButton("确定", 
                    		new SelectSubjectForSelConfirmListener(this,askCheckBox))
                    .setNegativeButton("取消", null)
                    .setView(textEntryView) //这里也可以是根据你自己的布局文件来加载                               
                    .show(); 
            break;
        case 1://数据装载完毕
        	// The no-connection marker is checked first, so it is never parsed as records.
        	if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
        		AppHelper.showNoConnection(activity.context);
        		break;
        	}
            Log.e("",msg.obj.toString());
            // _NOREC means nothing matched. A toast is shown and the rows already on screen are
            // kept.
            if(msg.obj.toString().equals("_NOREC")){
	            Toast.makeText(activity.context, "\u6ca1\u6709\u641c\u7d22\u5230\u6570\u636e", Toast.LENGTH_SHORT).show();//搜索不到数据
            }else{
	        	ArrayList<String> infos=HtmlUtils.splitToList(msg.obj.toString(), "|");
	            // Old rows are cleared only when a real answer arrives.
	            activity.container.removeAllViews();
	        	for(int i=0;i<infos.size();i++){
	    			// Each record must split on & into at least three fields. For example, "A&B&C"
	    			// at position 0 is bound as bindSubject("C", "A", "B", 0, handler).
	    			ArrayList<String> info=HtmlUtils.splitToList(infos.get(i), "&");    			
	    			activity.currentItemView = new SelectSubjectView(activity.context, null);
	    			activity.currentItemView.bindSubject(info.get(2),info.get(0), info.get(1), i,activity.handler);
	    			activity.container.addView(activity.currentItemView);
	            }
            }
        	break;
        	case 2:
                Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();//网络故障
                break;
        	}      
    }
	
    final SelectSubjectForSelActivity activity;
    
    SelectSubjectForSelHandler(SelectSubjectForSelActivity activity){
            super();
            this.activity=activity;
    }

}

/*
 * Handles messages for ShowSubjectActivity. Only what 0 is acted on: it opens a confirmation
 * dialog showing msg.obj, with the jzxz_view layout's checkbox and ShowSubjectConfirmListener on
 * OK. Every other code is ignored.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

final class ShowSubjectHandler extends Handler
{
	
	ShowSubjectHandler(ShowSubjectActivity activity){
		super();
		this.activity=activity;
	}
	
    public void handleMessage(Message msg) {

        super.handleMessage(msg);
        switch (msg.what) {
        case 0:       
    		LayoutInflater factory = activity.getLayoutInflater();
    		// The inflated view is also passed to setView, so the listener receives the checkbox
    		// that the dialog actually shows.
    		View textEntryView = factory.inflate(R.layout.jzxz_view,  (ViewGroup)activity.findViewById(R.id.dialog));
            final CheckBox askCheckBox = (CheckBox) textEntryView.findViewById(R.id.checkBox1);
            new AlertDialog.Builder(activity.context)
                    .setTitle("")
                    .setMessage(""+msg.obj+"")
                    .setPositiveButton("确定", 
                    		new ShowSubjectConfirmListener(this,askCheckBox))
                    .setNegativeButton("取消", null)
                    .setView(textEntryView) //这里也可以是根据你自己的布局文件来加载                               
                    .show(); 
            break;
        }   
    }
    
	final ShowSubjectActivity activity;
}

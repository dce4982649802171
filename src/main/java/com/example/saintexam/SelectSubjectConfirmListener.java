/*
 * Handles the OK button of the dialog built by SelectSubjectHandler. Depending on the dialog's
 * checkbox, it saves or clears the user's row in the selMKTB table. In either case it then puts
 * the subject into AppConfig and opens PracticeMainActivity.
 */
package com.example.saintexam;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.CheckBox;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.db.MainDb;
import com.jalreza.frameworks.managers.ActivityStack;

final class SelectSubjectConfirmListener implements DialogInterface.OnClickListener
{

	public final void onClick(DialogInterface dialog, int which)
	{
		Log.e("",checkBox.isChecked()+"");//获得是否选择了复选框     
        // When checked, the user's rows are deleted before the insert, so repeated confirmations
        // replace the saved choice instead of adding rows. When unchecked, the rows are only
        // deleted.
        if(checkBox.isChecked()==true){
	        new MainDb(handler.activity.context).delete("selMKTB", "userId=?", UserPrefs.getUserId()+"");
            MainDb db=new MainDb(handler.activity.context);
            ContentValues values=new ContentValues();
            // subjectTitle is stored as mkID and subjectCode as mkName. AppConfig below uses the
            // same pairing, so the saved row and the config agree.
            values.put("mkID", handler.activity.subjectTitle);
            values.put("mkName", handler.activity.subjectCode);
            values.put("userId", UserPrefs.getUserId());    
            db.insert("selMKTB", values);            
        }
        else{
            new MainDb(handler.activity.context).delete("selMKTB", "userId=?", UserPrefs.getUserId()+"");
        }
        // This runs whether or not the box was checked, so practice always starts with the chosen
        // subject.
        AppConfig.setMkId(handler.activity.subjectTitle);
		AppConfig.setMkName(handler.activity.subjectCode);
        ActivityStack.startActivityAndMaybeFinish(handler.activity.activity, PracticeMainActivity.class, true);
	}
	
	final SelectSubjectHandler handler;
	private final CheckBox checkBox;
	
	SelectSubjectConfirmListener(SelectSubjectHandler handler,CheckBox checkBox){
		super();
		this.handler=handler;
		this.checkBox=checkBox;
	}

}

/*
 * Acts as the OK-button listener for the dialog shown by ShowSubjectHandler. Clicking it only logs
 * whether the dialog's checkbox is checked and changes no other state.
 */
package com.example.saintexam;

import android.content.DialogInterface;
import android.util.Log;
import android.widget.CheckBox;

final class ShowSubjectConfirmListener implements DialogInterface.OnClickListener
{
	public final void onClick(DialogInterface dialog, int which)
	{
		Log.e("",checkBox.isChecked()+"");//获得是否选择了复选框     
	}
	
	final ShowSubjectHandler handler;
	private final CheckBox checkBox;
	ShowSubjectConfirmListener(ShowSubjectHandler handler,CheckBox checkBox){
		super();
		this.handler=handler;
		this.checkBox=checkBox;
	}
	

}

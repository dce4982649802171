/*
 * Handles the confirm button of a dialog that clears downloaded data: it deletes the matching
 * download record from the downLoadTKTB table, deletes the file at AppConfig.getDbUrl(), and then
 * opens PracticeMainActivity through ActivityStack.
 */
package com.example.saintexam;

import android.content.DialogInterface;

import com.example.db.MainDb;
import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

final class ClearDownloadDialogListener implements
		android.content.DialogInterface.OnClickListener {
	final PracticeSetingActivity settingsActivity;

	ClearDownloadDialogListener(PracticeSetingActivity activity) {
		settingsActivity = activity;
	}

	// onClick(): 确认清除下载数据对话框的"确定"按钮回调
	// 三步清除: ①删除数据库中对应mkID+userId的下载记录
	//           ②删除AppConfig.getDbUrl()处的下载文件
	//           ③重置application → 返回PracticeMainActivity
	@Override
	public final void onClick(DialogInterface dialogInterface, int which) {
		(new MainDb(settingsActivity.context))
			.execute("delete from downLoadTKTB where mkID ='"
				+ AppConfig.getMkId() + "' and userId = '"
				+ UserPrefs.getUserId() + "'");
		// This runs after the row delete. That delete matched both AppConfig.getMkId() and
		// UserPrefs.getUserId(), quoted into the SQL, so only the current user's record for that
		// mkID was removed.
		HtmlUtils.deleteFile(AppConfig.getDbUrl());      // 删除下载文件
		ActivityStack.startActivityAndMaybeFinish(
			settingsActivity.activity, PracticeMainActivity.class,
			true);           // 返回刷题菜单
	}
}

/*
 * Handles OnlinePaymentActivity's results from the UserPay2 call. For what=1 the reply string is
 * checked in turn against the no-connection value and seven fixed replies, each shown as its own
 * toast. Any unmatched reply clears this user's downLoadTKTB row for the current mkID and deletes
 * the file at AppConfig.getDbUrl(). It then finishes the open activities and starts
 * PracticeMainActivity. A what=2 message, sent when the call threw, shows a toast.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.db.MainDb;
import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;

final class OnlinePaymentHandler extends Handler{
	final OnlinePaymentActivity activity;

	OnlinePaymentHandler(OnlinePaymentActivity a) {
		this.activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 1:
			// msg.obj must be non-null here, because toString() is called without a check.
			if (msg.obj.toString().equals(WebServiceClient.noConnectResult)) {
				AppHelper.showNoConnection(activity.context);
			} else {
				Log.e("", msg.obj.toString());
				// The checks run in order and stop at the first match, so a reply equal to any
				// listed string never reaches the success branch.
				if (msg.obj.toString().equals("_NOSN")) {
					Toast.makeText(activity.context,
							"", Toast.LENGTH_SHORT)
							.show();
				} else if (msg.obj.toString().equals("_NOADR")) {
					Toast.makeText(activity.context,
							"没有找到最新题库下载地址", Toast.LENGTH_SHORT)
							.show();
				} else if (msg.obj.toString().equals("_ERR")) {
					Toast.makeText(activity.context,
							"", Toast.LENGTH_SHORT)
							.show();
				} else if (msg.obj.toString().equals("_ERRTYPE")) {
					Toast.makeText(activity.context,
							"", Toast.LENGTH_SHORT)
							.show();
				} else if (msg.obj.toString().equals("_TRIALTYPE_RE")) {
					Toast.makeText(activity.context,
							"您的账号已经使用过体验码，不能重复使用", Toast.LENGTH_SHORT)
							.show();
				} else if (msg.obj.toString().equals("_TRIALTYPE_LIMIT")) {
					Toast.makeText(activity.context,
							"您的账号不在体验码的使用范围", Toast.LENGTH_SHORT).show();
				} else if (msg.obj.toString().equals("_SNUSED")) {
					Toast.makeText(activity.context,
							"充值码已经被使用", Toast.LENGTH_SHORT).show();
				} else {

					// The row is removed with a raw SQL string built from mkID and userId, so both
					// values are placed between single quotes as literals.
					MainDb cdb = new MainDb(activity.context);
					StringBuilder updateSql = new StringBuilder();
					updateSql.append("delete from downLoadTKTB where mkID ='");
					updateSql.append(AppConfig.getMkId());
					updateSql.append("'");
					updateSql.append(" and userId = '");
					updateSql.append(UserPrefs.getUserId());
					updateSql.append("'");
					cdb.execute(updateSql.toString());
					// The file at AppConfig.getDbUrl() is deleted after the row, and both happen
					// before any activity is finished.
					HtmlUtils.deleteFile(AppConfig
							.getDbUrl());
					activity.application.getActivityStack();
					// The stack is cleared first, and PracticeMainActivity is started last with
					// the true flag.
					ActivityStack.finishOthersExceptMain(activity.activity);
					activity.application.getActivityStack();
					ActivityStack.finishAll(activity.activity);
					// 跳转到做题模式选择
					activity.application.getActivityStack();
					ActivityStack.startActivityAndMaybeFinish(activity.activity,
							PracticeMainActivity.class, true);

				}
			}
			break;
		case 2:
			Toast.makeText(activity.context, "",
					Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}

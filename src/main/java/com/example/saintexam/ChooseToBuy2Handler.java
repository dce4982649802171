/*
 * Dispatches the replies that reach ChooseToBuy2Activity's handler by msg.what: 1 and 3 carry a
 * reply string in msg.obj, and 2 and 4 only show a toast. Every message first hides the loading
 * indicator. For 1 and 3, the no-connection value and a few fixed reply strings each get their own
 * reaction. An unmatched reply to 1 clears the local download record and file and restarts at
 * PracticeMainActivity. An unmatched reply to 3 is stored as the order number.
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

final class ChooseToBuy2Handler extends Handler{
	final ChooseToBuy2Activity activity;

	ChooseToBuy2Handler(ChooseToBuy2Activity a) {
		this.activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Done before the switch, so the indicator is also hidden for codes this handler ignores.
		this.activity.hideLoading();

		switch (msg.what) {
		case 1:
			// msg.obj must be non-null here and in case 3, because toString() is called on it
			// without a check.
			if (msg.obj.toString().equals(WebServiceClient.noConnectResult)) {
				AppHelper.showNoConnection(activity.context);
			} else {
				Log.e("", msg.obj.toString());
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
				} else {
					// 更新题库并更新界面
					MainDb cdb = new MainDb(activity.context);
					// Deletes this user's downLoadTKTB row for the current mkID, then removes the
					// file at AppConfig.getDbUrl(), before any activity is finished.
					StringBuilder updateSql = new StringBuilder();
					updateSql.append("delete from downLoadTKTB where mkID ='");
					updateSql.append(AppConfig.getMkId());
					updateSql.append("'");
					updateSql.append(" and userId = '");
					updateSql.append(UserPrefs.getUserId());
					updateSql.append("'");
					cdb.execute(updateSql.toString());
					HtmlUtils.deleteFile(AppConfig
							.getDbUrl());
					activity.application.getActivityStack();
					// The stack is cleared first and PracticeMainActivity is started last.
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
		case 3:
			if (msg.obj.toString().equals(WebServiceClient.noConnectResult)) {
				AppHelper.showNoConnection(activity.context);
			} else {
				Log.e("", msg.obj.toString());
				if (msg.obj.toString().equals("_NOREC")) {
					Toast.makeText(activity.context, "没有符合条件的充值码",
							Toast.LENGTH_SHORT).show();
				} else if (msg.obj.toString().equals("")) {
					Toast.makeText(activity.context, "没有找到订单号",
							Toast.LENGTH_SHORT).show();
					// 最多重新同步10次
					if (activity.retryCount < 10) {
						activity.showLoading();
						activity.syncOrder();
					}
					activity.retryCount++;
				} else if (msg.obj.toString().equals("_ERR")) {
					Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
				} else if (msg.obj.toString().equals("_FAIL")) {
					Toast.makeText(activity.context, "",
							Toast.LENGTH_SHORT).show();
				} else {
					// Any other reply is kept as the order number before handleOrderNumber runs,
					// so that method can read it.
					activity.orderNumber = msg.obj.toString();
					activity.handleOrderNumber();
				}
			}
			break;
		case 4:
			Toast.makeText(activity.context, "",
					Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
	}
}

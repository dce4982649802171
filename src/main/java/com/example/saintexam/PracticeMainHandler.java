/*
 * Central message handler for the practice main screen, covering account status, download lookups,
 * password retrieval and question loading. Each message code is logged before it is dispatched.
 * Codes 4, 6, 11 and 21 are failure paths that show a toast, and codes 11 and 21 also cancel
 * progressDialog4. Service replies arrive as strings in obj and are checked against the
 * no-connection marker and the error markers before they are used.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.app.exam.AppConfig;
import com.example.loader.QuestionLoader;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.DesUtil;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;

final class PracticeMainHandler extends
		Handler {

	final PracticeMainActivity activity;

	PracticeMainHandler(PracticeMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		Log.e("message.what", (new StringBuilder(String
				.valueOf(message.what))).toString());
		switch (message.what) {
		default:
			break;

		case 4:
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT)
					.show();
			break;

		case 6:
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT)
					.show();
			break;

		case 11:
			if (activity.progressDialog4 != null)
				activity.progressDialog4.cancel();
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT)
					.show();
			break;

		case 200:
			if (activity.progressDialog4 != null)
				activity.progressDialog4.cancel();
			if (message.obj.toString().equals("_USER_N_EXIST")) {
				/* do nothing */
			} else {
				// Takes the second ampersand-separated field, so obj needs at least one &; for a
				// reply of a&_OK the status is _OK.
				String status = HtmlUtils.splitToList(message.obj.toString(), "&")
						.get(1).toString();
				// A status of _OK marks a practice as pending and shows processing; any other
				// status clears the stored password and permission and then rechecks the download
				// state.
				if (status.equals("_OK")) {
					activity.pendingPractice = true;
					activity.showProcessing();
				} else {
					activity.pendingPractice = false;
					AppConfig.setDbPwd("");
					AppConfig.setMkQx("");
					activity.checkDownloadState();
				}
			}
			break;

		case 9000:
			if (activity.progressDialog4 != null)
				activity.progressDialog4.cancel();
			ActivityStack.startActivityAndMaybeFinish(activity.activity,
					PracticeIndexActivity.class,
					Boolean.valueOf(false));
			break;

		case 3:
			if (message.obj.toString().equals(WebServiceClient.noConnectResult)) {
				AppHelper.showNoConnection(activity.context);
			} else {
				Log.e("返回", message.obj.toString());
				if (message.obj.toString().equals("_USER_N_EXIST")) {
					Toast.makeText(activity.context, "用户不存在",
							Toast.LENGTH_SHORT).show();
				} else if (message.obj.toString().equals("_ERR")) {
					Toast.makeText(activity.context, "数据异常",
							Toast.LENGTH_SHORT).show();
				} else if (message.obj.toString().equals("_FAIL")) {
					Toast.makeText(activity.context, "数据异常",
							Toast.LENGTH_SHORT).show();
				} else {
					// Any reply that matches none of the markers is treated as download data and
					// passed whole to openDownload.
					activity.openDownload(message.obj.toString());
				}
			}
			break;

		case 5:
			if (message.obj.toString().equals(WebServiceClient.noConnectResult)) {
				AppHelper.showNoConnection(activity.context);
			} else {
				Log.e("返回", message.obj.toString());
				// Code 5 differs from code 3 only in its first marker: _NO refreshes the download
				// record instead of reporting a missing user.
				if (message.obj.toString().equals("_NO")) {
					activity.refreshDownloadRecord();
				} else if (message.obj.toString().equals("_ERR")) {
					Toast.makeText(activity.context, "数据异常",
							Toast.LENGTH_SHORT).show();
				} else if (message.obj.toString().equals("_FAIL")) {
					Toast.makeText(activity.context, "数据异常",
							Toast.LENGTH_SHORT).show();
				} else {
					activity.openDownload(message.obj.toString());
				}
			}
			break;

		case 10:
			// Code 10 passes its payload text straight to a synchronous question load that reports
			// back to this same handler.
			QuestionLoader.getInstance().loadSync(message.obj.toString(),
					activity.handler, activity.context);
			break;

		case 20:
			if (activity.progressDialog4 != null)
				activity.progressDialog4.cancel();
			if (message.obj.toString().equals(WebServiceClient.noConnectResult)) {
				AppHelper.showNoConnection(activity.context);
			} else {
				Log.e("返回密码", message.obj.toString());
				// A reply without an ampersand is taken as the encrypted password, while a reply
				// containing one clears both the password and the permission.
				if (message.obj.toString().indexOf("&") == -1) {
					try {
						// The shared DesUtil key is set before decrypting, and the key depends on
						// the current module id.
						DesUtil.key = (new StringBuilder(
								"YOUR_DES_KEY_PREFIX"))
								.append(AppConfig.getMkId()).toString();
						AppConfig.setDbPwd(DesUtil.decrypt3des(message.obj
								.toString()));
					} catch (Exception exception) {
						exception.printStackTrace();
					}
					AppConfig.setMkQx("_OK");
				} else {
					AppConfig.setDbPwd("");
					AppConfig.setMkQx("");
				}
				// Both branches finish by rechecking the download state, so the screen reflects
				// the new password setting.
				activity.checkDownloadState();
			}
			break;

		case 21:
			if (activity.progressDialog4 != null)
				activity.progressDialog4.cancel();
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT)
					.show();
			// Code 21 clears only the password and leaves the permission setting unchanged.
			AppConfig.setDbPwd("");
			break;
		}
	}
}

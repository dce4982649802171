/*
 * Drives the exam-rule flow of the first practice screen from handler messages. Code 3 carries the
 * service reply. The no-connection marker, the markers _NOREC, _NO, _ERR and _FAIL, and any reply
 * without a dash each cancel the progress dialog and show a message. Any other reply builds a
 * resource selection and starts a synchronous question load. Code 4 reports a failed fetch, and
 * code 9000 cancels the dialog and opens the index screen.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.loader.QuestionLoader;
import com.example.loader.ResourceSelector;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class PracticeMain1Handler extends
		Handler {

	final PracticeMain1Activity activity;

	PracticeMain1Handler(PracticeMain1Activity activity) {
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		switch (message.what) {
		case 3:
			// obj is read with toString, so a code 3 message must carry a non-null result.
			if (!message.obj.toString().equals(WebServiceClient.noConnectResult)) {
				Log.e("返回", message.obj.toString());
				if (message.obj.toString().equals("_NOREC")
						|| message.obj.toString().equals("_NO")) {
					if (activity.progressDialog != null)
						activity.progressDialog.cancel();
					Toast.makeText(activity.context, "暂时没有数据",
							Toast.LENGTH_SHORT).show();
				} else if (message.obj.toString().equals("_ERR")) {
					if (activity.progressDialog != null)
						activity.progressDialog.cancel();
					Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT)
							.show();
				} else if (message.obj.toString().equals("_FAIL")) {
					if (activity.progressDialog != null)
						activity.progressDialog.cancel();
					Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT)
							.show();
				} else if (message.obj.toString().indexOf("-") == -1) {
					if (activity.progressDialog != null)
						activity.progressDialog.cancel();
					Toast.makeText(activity.context, "数据异常(服务器返回规则出错)",
							Toast.LENGTH_SHORT).show();
				} else {
					// The progress dialog is not cancelled on this path; only the failure branches
					// and case 9000 cancel it.
					ResourceSelector.build("", message.obj.toString(), activity.context);
					QuestionLoader.getInstance().loadSync(
							ResourceSelector.result, activity.handler,
							activity.context);
				}
			} else {
				if (activity.progressDialog != null)
					activity.progressDialog.cancel();
				AppHelper.showNoConnection(activity.context);
			}
			break;
		case 4:
			if (activity.progressDialog != null)
				activity.progressDialog.cancel();
			Toast.makeText(activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
			break;
		case 9000:
			if (activity.progressDialog != null)
				activity.progressDialog.cancel();
			Bundle bundle = new Bundle();
			ActivityStack.startActivityForResult(activity.activity, PracticeIndexActivity.class, bundle, 1);
			break;
		default:
			break;
		}
	}
}

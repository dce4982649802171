/*
 * Drives PracticeIndexActivity's question screen through message codes. For what=0, each message
 * builds one page for the next question. The first page sets up the pager, and the handler moves
 * to the pending index once it exists. Codes 1 and 2 open other screens for result with request
 * codes 1, 3 and 6, or 4, 5 and 6. Code 4 reports connection state, while 333 and 444 confirm or
 * mark a submission.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.example.app.exam.AnswerCodec;
import com.example.app.exam.QuestionRecord;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.ArrayList;

final class PracticeIndexHandler extends Handler {
	final PracticeIndexActivity activity;

	PracticeIndexHandler(PracticeIndexActivity a) {
		this.activity = a;
	}

	@Override
	public final void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0:// 初始化数据

			// Once exiting is set, for example by PracticeIndexResetListener, further build
			// messages are ignored and nothing is touched.
			if (!this.activity.exiting) {
				this.activity.pageHolder = new PracticeView(this.activity.activity,
						this.activity.context, this.activity.handler);
				// loadedCount is both the index of the question to build and the count built so
				// far, so it must stay below questions.size() when this message arrives.
				this.activity.currentQuestion = (QuestionRecord) this.activity.questions
						.get(this.activity.loadedCount);

				this.activity.pageHolder.setQuestion(this.activity.currentQuestion);

				this.activity.pageItems.add(this.activity.pageHolder);
				this.activity.loadedCount++;
				this.activity.progressBar.setProgress(this.activity.loadedCount);
				Log.i("",
						new StringBuilder(String.valueOf(this.activity.pendingIndex))
								.append("|")
								.append(this.activity.loadedCount).toString());
				// Example: with pendingIndex 2, the jump happens only after the third page exists,
				// at loadedCount 3. A pendingIndex of 0 never jumps, because page 0 is already
				// shown.
				if ((this.activity.pendingIndex > 0)
						&& (this.activity.loadedCount > this.activity.pendingIndex)) {
					this.activity.viewPager
							.setCurrentItem(this.activity.pendingIndex);
					this.activity.onPendingIndexReached();
				}
				Log.i("", new StringBuilder(String.valueOf(this.activity.loadedCount))
						.toString());
				// The pager is set up once, after the first page is added.
				if (this.activity.loadedCount == 1) {
					this.activity.setupPager();

				}
				// Example: with 3 questions, the first two messages call startPrefetch, and the
				// third hides the progress bar.
				if (this.activity.loadedCount < this.activity.questions
						.size()) {
					this.activity.startPrefetch();
				} else {
					Log.i("setdata", "");
					this.activity.progressBar.setVisibility(View.GONE);
				}
			} else {
				Log.i("答题界面关闭", "" + String.valueOf(this.activity.exiting));
			}

			break;
		case 1:// 底部菜单监听器
			if (this.activity.popupWindow != null) {
				this.activity.popupWindow.dismiss();
			}
			Bundle bundle;
			// The menu choice arrives in arg1. Choices 1 and 3 open the sheets or settings screen
			// with the same number as request code, and choice 2 opens feedback with request code
			// 6.
			if (msg.arg1 == 1) {
				bundle = new Bundle();
				ActivityStack.startActivityForResult(this.activity.activity,
						PracticeSheetsActivity.class, bundle, 1);

			} else if (msg.arg1 == 3) {// 设置
				bundle = new Bundle();
				ActivityStack.startActivityForResult(this.activity.activity,
						PracticeSetingActivity.class, bundle, 3);

			} else if (msg.arg1 == 2) {
				bundle = new Bundle();
				bundle.putString("leibie", "意见");
				bundle.putString("tixing", "0");
				bundle.putString("timu", "0");
				ActivityStack.startActivityForResult(this.activity.activity,
						FeedbackActivity.class, bundle, 6);
			}
			break;
		case 2:
			if (msg.arg1 == 1) {
				// 转跳到笔记
				Bundle extras = new Bundle();
				// msg.obj must be text of the form question|type with at least two parts. parts[0]
				// becomes timu, and parts[1] goes through AnswerCodec.encodeAnswerCode to become
				// tixing.
				ArrayList<String> parts = HtmlUtils.splitToList(
						msg.obj.toString(), "|");
				extras.putString("tixing",
						AnswerCodec.encodeAnswerCode(parts.get(1).toString()));
				extras.putString("timu", parts.get(0).toString());
				ActivityStack.startActivityForResult(this.activity.activity,
						PracticeNotesActivity.class, extras, 4);

			} else if (msg.arg1 == 3) {
				// 跳转到设置界面
				Bundle extras = new Bundle();
				// Settings opened from this menu use request code 5, not 3, so the result can be
				// told apart from the bottom-menu route.
				ActivityStack.startActivityForResult(this.activity.activity,
						PracticeSetingActivity.class, extras, 5);
			} else if (msg.arg1 == 2) {
				Bundle extras = new Bundle();
				ArrayList<String> parts = HtmlUtils.splitToList(
						msg.obj.toString(), "|");
				extras.putString("leibie", "错题");
				extras.putString("tixing",
						AnswerCodec.encodeAnswerCode(parts.get(1).toString()));
				extras.putString("timu", parts.get(0).toString());
				ActivityStack.startActivityForResult(this.activity.activity,
						FeedbackActivity.class, extras, 6);
			}
			break;

		case 4:
			// msg.obj must be non-null; replies other than the no-connection value are only
			// logged.
			if (msg.obj.toString().equals(WebServiceClient.noConnectResult)) {
				AppHelper.showNoConnection(this.activity.context);
			} else {
				Log.e("", msg.obj.toString());
			}
			break;
		case 5:
			Log.e("", String.valueOf(msg.obj));
			break;
		case 333:
			this.activity.confirmSubmit();
			break;
		case 444:
			if (this.activity.popupWindow != null) {
				this.activity.popupWindow.dismiss();
			}
			// Only the popup is closed and the flag set; this code does nothing else for a
			// submission.
			this.activity.submitted = true;
			break;
		default:
			break;
		}
	}
}

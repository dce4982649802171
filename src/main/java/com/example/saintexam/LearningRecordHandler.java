/*
 * Handles the learning-record screen's results on the handler's thread. Message 1 carries the
 * record list reply, message 5 the reply for one chosen record, messages 2, 4 and 6 report errors,
 * and message 9000 moves on to practice.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.example.loader.QuestionLoader;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;

final class LearningRecordHandler extends Handler {
	final LearningRecordActivity activity;

	LearningRecordHandler(LearningRecordActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public final void handleMessage(Message message) {
		super.handleMessage(message);
		switch (message.what) {
		default:
			break;
		case 1: {
			// Each reply is checked first against the no-connection marker, then against "_NO" for
			// no data and "_ERR" for a data error; anything else is treated as record data and
			// shown.
			if (message.obj.toString().equals(WebServiceClient.noConnectResult))
				AppHelper.showNoConnection(activity.context);
			else {
				Log.e("返回", message.obj.toString());
				if (message.obj.toString().equals("_NO"))
					Toast.makeText(activity.context, "没有数据", Toast.LENGTH_SHORT)
							.show();
				else if (message.obj.toString().equals("_ERR"))
					Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT)
							.show();
				else
					activity.showRecords(message.obj
									.toString());
				break;
			}
			break;
		}
		case 2:
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
			break;
		case 4:
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
			break;
		case 5: {
			if (message.obj.toString().equals(WebServiceClient.noConnectResult))
				AppHelper.showNoConnection(activity.context);
			else {
				Log.e("返回", message.obj.toString());
				if (message.obj.toString().equals("_NO"))
					Toast.makeText(activity.context, "没有数据", Toast.LENGTH_SHORT).show();
				else if (message.obj.toString().equals("_ERR"))
					Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
				else {
					String text = message.obj.toString();
					// The reply is split on "|" into recordRows before QuestionLoader receives the
					// same text together with the activity's handler.
					activity.recordRows = HtmlUtils.splitToList(text, "|");
					QuestionLoader.getInstance().loadSync(text, activity.handler,
							activity.context);
				}
				break;
			}
			break;
		}
		case 6:
			Toast.makeText(activity.context, "数据异常", Toast.LENGTH_SHORT).show();
			break;
		case 9000: {
			// For each section record, the value found in the loaded records replaces its option
			// set; an empty string leaves the record's current option set unchanged.
			for (int i = 0; i < QuestionTypes.sectionList.size(); i++) {
				QuestionRecord record = (QuestionRecord) QuestionTypes.sectionList
						.get(i);
				String optionSet = activity.findRecordValue(record
						.getTag(), record.getQuestionCode());
				if (!optionSet.equals(""))
					record.setOptionSet(optionSet);
			}
			// PracticeIndexActivity is started only after every section record has been updated,
			// with false passed as the last argument.
			ActivityStack.startActivityAndMaybeFinish(activity.activity,
					PracticeIndexActivity.class, false);
		}
			break;
		}
	}
}

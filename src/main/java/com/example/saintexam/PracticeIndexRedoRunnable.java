/*
 * Builds one list from every record in QuestionTypes.sectionList and sends it as mlist to the
 * PostRedoWrongList SOAP operation, along with UserID and Mid. It posts ObjectMessagePoster with
 * the reply, or EmptyMessagePoster if anything throws, to PracticeIndexActivity's handler and then
 * rethrows.
 */
package com.example.saintexam;

import com.example.app.exam.AnswerCodec;
import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class PracticeIndexRedoRunnable implements Runnable {
	final PracticeIndexActivity activity;

	PracticeIndexRedoRunnable(PracticeIndexActivity a) {
		this.activity = a;
	}

	@Override
	public final void run() {
		try {
			String local = "";
			QuestionRecord questionRecord;
			for (int i = 0; i < QuestionTypes.sectionList.size(); i++) {
				questionRecord = (QuestionRecord) QuestionTypes.sectionList.get(i);
				String optionSet = "";
				// A null option set is sent as an empty field so the five-field layout stays
				// fixed.
				if (questionRecord.getOptionSet() == null) {
					optionSet = "";
				} else {
					optionSet = questionRecord.getOptionSet();
				}
				// Each record adds remark&encodedTag&questionCode&optionSet&flag| to the text. The
				// flag is whether the explanation equals the raw option set. Two records give
				// "r1&t1&c1&o1&true|r2&t2&c2&o2&false|".
				local = new StringBuilder(String.valueOf(local))
						.append(questionRecord.getRemark())
						.append("&")
						.append(AnswerCodec.encodeAnswerCode(questionRecord
								.getTag())).append("&")
						.append(questionRecord.getQuestionCode()).append("&")
						.append(optionSet).append("&")
						.append(questionRecord.getExplanation().equals(questionRecord.getOptionSet())).append("|")
						.toString();
			}

			// Strips the final "|" left by the loop, so the list has one "|" between records and
			// none at the end.
			String mlist = HtmlUtils.trimEndDelimiter(local, "|");
			HashMap params = new HashMap();
			params.put("UserID", new StringBuilder(String.valueOf(UserPrefs
					.getUserId())).toString());
			params.put("Mid", AppConfig.getMkId());
			params.put("mlist", mlist);
			Object obj = WebServiceClient.invokeSoapIfConnected("",
					"PostRedoWrongList", params,
					"http://203.0.113.10/webservice/WebService.dll/soap/ISOAPWebServices",activity.context);
			this.activity.handler.post(new ObjectMessagePoster(this, obj));
			return;
		} catch (Exception e) {
			this.activity.handler.post(new EmptyMessagePoster(this));
			throw new RuntimeException(e);
		}
	}
}

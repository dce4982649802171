/*
 * Removes one question from the user's collection off the main thread. It calls postCollection
 * with the final flag false, passing the user id, the mk id, the record's remark, its encoded tag
 * and its question code. The reply returns through a success poster, and an exception through a
 * failure poster followed by a rethrow.
 */
package com.example.saintexam;

import com.example.app.exam.AnswerCodec;
import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionRecord;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class MyCollectionDeleteTask implements Runnable {
        final MyCollectionListActivity activity;
        private final QuestionRecord item;
        
        MyCollectionDeleteTask(MyCollectionListActivity activity, QuestionRecord item) {
        	this.activity = activity;
        	this.item = item;
        }

        @Override
		public void run() {
        	try {
				// Appending an empty string turns the user id into a String argument.
				Object result = SoapService.postCollection(activity.context, UserPrefs.getUserId() + "", AppConfig.getMkId(), 
						item.getRemark(), AnswerCodec.encodeAnswerCode(item.getTag()), item.getQuestionCode(),false);
				activity.handler.post(new MyCollectionDeleteSuccessPoster(this, result));
			} catch (Exception e) {
				activity.handler.post(new MyCollectionDeleteFailurePoster(this));
				throw new RuntimeException(e);
			}
        }
    }

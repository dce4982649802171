/*
 * Background job that sends the current question's favorite state to SoapService.postCollection,
 * together with the user id, the configured id and the question's fields. It reports through
 * answerHandler: a success runnable carrying the returned object, or, on any exception, a failure
 * runnable followed by a wrapped rethrow.
 */
package com.example.saintexam;

import com.example.app.exam.AnswerCodec;
import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class SubmitTask implements Runnable {
	SubmitTask(PracticeView practiceview)
    {
        this.practiceView = practiceview;
    }

    @Override
    public final void run()
    {
        try
        {
            // favorited is read when this call is made, so a toggle after that moment is not what
            // gets sent.
            Object result = SoapService.postCollection(practiceView.context, (new StringBuilder()).append(UserPrefs.getUserId()).toString(), AppConfig.getMkId(), practiceView.question.getRemark(), AnswerCodec.encodeAnswerCode(practiceView.question.getTag()), practiceView.question.getQuestionCode(), practiceView.favorited);
            practiceView.answerHandler.post(new SubmitSuccessRunnable(this, result));
            return;
        }
        catch(Exception exception)
        {
            practiceView.answerHandler.post(new SubmitFailureRunnable(this));
            throw new RuntimeException(exception);
        }
    }

    final PracticeView practiceView;
}

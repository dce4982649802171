/*
 * Background job that sends one answered question to the PostRedoWrong SOAP operation. Its
 * parameters come from the current user, the configured id, the view's question fields, the given
 * answer and the correctness flag. The outcome returns through the view's optionHandler: a success
 * runnable carrying the result, or a failure runnable, which turn it into what=4 or what=5
 * messages.
 */
package com.example.saintexam;

import com.example.app.exam.AnswerCodec;
import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class PostRedoWrongTask implements Runnable {
	PostRedoWrongTask(PracticeView practiceView, String answer, Boolean isRight)
    {
        this.practiceView = practiceView;
        this.answer = answer;
        this.isRight = isRight;
    }

    @Override
    public final void run()
    {
        try
        {
            HashMap hashmap = new HashMap();
            // The user id is turned into a string, whatever type getUserId returns.
            hashmap.put("UserID", (new StringBuilder()).append(UserPrefs.getUserId()).toString());
            hashmap.put("Mid", AppConfig.getMkId());
            hashmap.put("Cid", practiceView.question.getRemark());
            hashmap.put("Sid", AnswerCodec.encodeAnswerCode(practiceView.question.getTag()));
            hashmap.put("Tid", practiceView.question.getQuestionCode());
            hashmap.put("Uanswer", answer);
            // ISR goes in as a Boolean object rather than a string.
            hashmap.put("ISR", isRight);
            Object result = WebServiceClient.invokeSoapIfConnected("urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices", "PostRedoWrong", hashmap, "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices", practiceView.context);
            practiceView.optionHandler.post(new PostRedoSuccessRunnable(this, result));
            return;
        }
        catch(Exception exception)
        {
            practiceView.optionHandler.post(new PostRedoFailureRunnable(this));
            // The failure runnable is queued first, then the exception is rethrown wrapped, so the
            // thread that ran this task still ends with it.
            throw new RuntimeException(exception);
        }
    }

    private final String answer;
    final PracticeView practiceView;
    private final Boolean isRight;
}

package com.example.saintexam;

import android.content.Context;

import com.example.app.exam.AnswerCodec;
import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

/**
 * Posts the user's answer and its correctness for the current question, then reports back through
 * optionHandler.
 */
final class PostRedoWrongTask implements Runnable {
	PostRedoWrongTask(PracticeView practiceview, String s, Boolean boolean1)
    {
        this.practiceView = practiceview;
        this.answer = s;
        this.isRight = boolean1;
    }

    @Override
    public final void run()
    {
        try
        {
            Context context = practiceView.context;
            String s = (new StringBuilder()).append(UserPrefs.getUserId()).toString();
            String s1 = AppConfig.getMkId();
            String s2 = practiceView.question.getRemark();
            // The sid is encoded the same way as in SubmitTask.
            String s3 = AnswerCodec.encodeAnswerCode(practiceView.question.getTag());
            String s4 = practiceView.question.getQuestionCode();
            String s5 = answer;
            Boolean boolean1 = isRight;
            HashMap hashmap = new HashMap();
            hashmap.put("UserID", s);
            hashmap.put("Mid", s1);
            hashmap.put("Cid", s2);
            hashmap.put("Sid", s3);
            hashmap.put("Tid", s4);
            hashmap.put("Uanswer", s5);
            // The ISR key carries the correctness flag as a Boolean, not as a string.
            hashmap.put("ISR", boolean1);
            Object obj = WebServiceClient.invokeSoapIfConnected("urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices", "PostRedoWrong", hashmap, "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices", context);
            // The success path hands the raw result to the handler thread.
            practiceView.optionHandler.post(new PostRedoSuccessRunnable(this, obj));
            return;
        }
        catch(Exception exception)
        {
            // The failure is reported before the rethrow, so the handler sees message 5.
            practiceView.optionHandler.post(new PostRedoFailureRunnable(this));
            throw new RuntimeException(exception);
        }
    }

    private final String answer;
    final PracticeView practiceView;
    private final Boolean isRight;
}

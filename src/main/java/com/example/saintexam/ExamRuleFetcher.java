/*
 * Fetches the exam rule for the current user from a SOAP service and passes the outcome to the
 * practice activity's handler. The user id, module id and question-type value are sent as the
 * UserID, Mid and Mtype parameters. Any returned value, including the no-connection marker, goes
 * back through ExamRuleResultPoster as code 3, and an exception goes through ExamRuleFailPoster as
 * code 4.
 */
package com.example.saintexam;

import android.content.Context;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class ExamRuleFetcher
  implements Runnable
{

    final PracticeMain1Activity activity;

    ExamRuleFetcher(PracticeMain1Activity activity)
    {
        this.activity = activity;
    }

    private static PracticeMain1Activity activityOf(ExamRuleFetcher fetcher)
    {
        return fetcher.activity;
    }

    @Override
    public final void run()
    {
        try
        {
            Context context = activity.context;
            // String.valueOf turns the user id into text, so it can be sent as a string parameter.
            String userId = (new StringBuilder(String.valueOf(UserPrefs.getUserId()))).toString();
            String mid = AppConfig.getMkId();
            String mtype = QuestionTypes.getJqmValue();
            HashMap params = new HashMap();
            params.put("UserID", userId);
            params.put("Mid", mid);
            params.put("Mtype", mtype);
            Object result = WebServiceClient.invokeSoapIfConnected("urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices", "GetExamRule", params, "http://203.0.113.10/examservice/ExamWebService.dll/soap/IExamWebServices", context);
            activity.handler.post(new ExamRuleResultPoster(this, result));
        }
        catch(Exception exception)
        {
            // The failure message is posted before the rethrow because the rethrow ends this run
            // and nothing after it would execute.
            activity.handler.post(new ExamRuleFailPoster(this));
            throw new RuntimeException(exception);
        }
    }
}

/*
 * Calls the GetExamPW SOAP operation with the stored user name, password and MkId. The raw reply
 * is posted back to the activity handler in an ExamPwResultNotifier, which becomes message 20. If
 * anything throws, an ExamPwErrorNotifier is posted instead, which becomes message 21. The reply
 * is not inspected here.
 */
package com.example.saintexam;

import android.content.Context;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

final class ExamPwLoader implements Runnable {
    final PracticeMainActivity activity;

    ExamPwLoader(PracticeMainActivity activity2) {
        this.activity = activity2;
    }

    public final void run() {
        try {
            PracticeMainActivity mainActivity = this.activity;
            Context context = mainActivity.context;
            String userName = UserPrefs.getUserName();
            Object pwd = UserPrefs.getUserPwd();
            Object mKId = AppConfig.getMkId();
            // The map keys are the names handed to invokeSoapIfConnected, so Username, UserPW and
            // Mid should keep this exact spelling.
            Map params = new HashMap();
            params.put("Username", userName);
            params.put("UserPW", pwd);
            params.put("Mid", mKId);
            Object invokeWebService = WebServiceClient.invokeSoapIfConnected(
                    "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                    "GetExamPW",
                    params,
                    "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                    context);
            this.activity.handler.post(new ExamPwResultNotifier(this, invokeWebService));
        } catch (Exception e) {
            // Posting the error first lets the handler react to the failure before this thread
            // ends with the wrapped exception.
            this.activity.handler.post(new ExamPwErrorNotifier(this));
            throw new RuntimeException(e);
        }
    }
}

/*
 * Asks the GetExamVer SOAP operation about the exam version. It sends the user id, MkId, the Jqm
 * value as Mtype, and the version string given at construction as oldMver. The raw reply goes back
 * to the activity handler through ExamVerResultNotifier as message 5. Any exception goes back
 * through ExamVerErrorNotifier as message 6.
 */
package com.example.saintexam;

import android.content.Context;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

final class ExamVerLoader implements Runnable {
    private final String oldVer;
    final PracticeMainActivity activity;

    ExamVerLoader(PracticeMainActivity activity2, String oldVer2) {
        this.activity = activity2;
        this.oldVer = oldVer2;
    }

    public final void run() {
        try {
            PracticeMainActivity mainActivity = this.activity;
            Context context = mainActivity.context;
            // Whatever type getUserId returns is sent as its String.valueOf text.
            String sb = new StringBuilder(String.valueOf(UserPrefs.getUserId())).toString();
            Object mKId = AppConfig.getMkId();
            Object jqm = QuestionTypes.getJqmValue();
            // The constructor's oldVer string is passed through unchanged as oldMver.
            Object obj = this.oldVer;
            Map params = new HashMap();
            params.put("UserID", sb);
            params.put("Mid", mKId);
            params.put("Mtype", jqm);
            params.put("oldMver", obj);
            Object invokeWebService = WebServiceClient.invokeSoapIfConnected(
                    "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                    "GetExamVer",
                    params,
                    "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                    context);
            this.activity.handler.post(new ExamVerResultNotifier(this, invokeWebService));
        } catch (Exception e) {
            this.activity.handler.post(new ExamVerErrorNotifier(this));
            throw new RuntimeException(e);
        }
    }
}

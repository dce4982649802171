/*
 * Checks the stored user name and password with the UserCheck SOAP operation, also sending MkId
 * and the Jqm value as FromType. The raw reply returns to the main activity handler as message 3
 * through UserCheckResultNotifier. A thrown exception comes back as message 4 through
 * UserCheckErrorNotifier.
 */
package com.example.saintexam;

import android.content.Context;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

final class UserCheckLoader implements Runnable {
    final PracticeMainActivity activity;

    UserCheckLoader(PracticeMainActivity activity2) {
        this.activity = activity2;
    }

    public final void run() {
        try {
            PracticeMainActivity mainActivity = this.activity;
            Context context = mainActivity.context;
            String userName = UserPrefs.getUserName();
            Object pwd = UserPrefs.getUserPwd();
            Object mKId = AppConfig.getMkId();
            Object jqm = QuestionTypes.getJqmValue();
            Map params = new HashMap();
            params.put("Username", userName);
            params.put("UserPW", pwd);
            // This request spells the key MID in capitals, where the GetExamPW and GetExamVer
            // requests use Mid; keep each spelling as it is.
            params.put("MID", mKId);
            params.put("FromType", jqm);
            Object res = WebServiceClient.invokeSoapIfConnected(
                    "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                    "UserCheck",
                    params,
                    "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                    context);
            this.activity.handler.post(new UserCheckResultNotifier(this, res));
        } catch (Exception e) {
            // The error notifier is posted before the rethrow, so the handler still hears of the
            // failure.
            this.activity.handler.post(new UserCheckErrorNotifier(this));
            throw new RuntimeException(e);
        }
    }
}

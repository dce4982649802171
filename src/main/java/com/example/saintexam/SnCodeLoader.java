/*
 * Calls the GetSNCode SOAP operation for the current user, MkId and the activity's tradeNo. On
 * success it posts DeferredMessageTask with the raw reply to the purchase activity's handler; if
 * the call throws, it posts RefreshRunnable instead. Unlike the other loaders here, it reports
 * back through those two classes rather than through a matching result or error notifier.
 */
package com.example.saintexam;

import android.content.Context;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

final class SnCodeLoader implements Runnable {
    final ChooseToBuy2Activity activity;

    SnCodeLoader(ChooseToBuy2Activity activity2) {
        this.activity = activity2;
    }

    public final void run() {
        try {
            ChooseToBuy2Activity chooseToBuy2Activity = this.activity;
            Context context = chooseToBuy2Activity.context;
            String sb = new StringBuilder(String.valueOf(UserPrefs.getUserId())).toString();
            Object mKId = AppConfig.getMkId();
            // tradeNo is read from the activity when this runs, so it should be set before the
            // task starts; it is sent as trade_no without any check.
            Object tradeNo = this.activity.tradeNo;
            Map params = new HashMap();
            params.put("UserID", sb);
            params.put("Mid", mKId);
            params.put("trade_no", tradeNo);
            Object invokeWebService = WebServiceClient.invokeSoapIfConnected(
                    "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                    "GetSNCode",
                    params,
                    "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                    context);
            this.activity.handler.post(new DeferredMessageTask(this, invokeWebService));
        } catch (Exception e) {
            this.activity.handler.post(new RefreshRunnable(this));
            throw new RuntimeException(e);
        }
    }
}

/*
 * Background task that sends the current user's new nickname through the ModifyNickname SOAP
 * operation. It uses UserID and UserNickname parameters and the same namespace and endpoint as
 * FieldUpdater. Success posts NicknameUpdateSuccessNotifier with the reply; an exception posts
 * NicknameUpdateFailureNotifier and is then rethrown wrapped.
 */
package com.example.saintexam;

import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class NicknameUpdater implements Runnable {
    final UserInfoActivity activity;
    private final String nickname;

    NicknameUpdater(UserInfoActivity activity, String nickname) {
        this.activity = activity;
        this.nickname = nickname;
    }

    @Override
    public final void run() {
        try {
            HashMap params = new HashMap();
            params.put("UserID", UserPrefs.getUserId() + "");
            params.put("UserNickname", nickname);
            // The reply is passed on unexamined; UserInfoHandler reloads on code 10 whatever it
            // contains.
            Object result = WebServiceClient.invokeSoapIfConnected(
                    "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                    "ModifyNickname",
                    params,
                    "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                    activity.context);
            activity.handler.post(new NicknameUpdateSuccessNotifier(this, result));
        } catch (Exception e) {
            activity.handler.post(new NicknameUpdateFailureNotifier(this));
            throw new RuntimeException(e);
        }
    }
}

/*
 * Background task that writes one profile field for the current user through the SOAP service.
 * fieldName picks the operation: "电话" to ModifyPhone, "QQ" to ModifyQQ, "邮箱" to ModifyMail, "性别"
 * to ModifySex and "地区" to ModifyDistrict. Each operation sends UserID plus one value parameter to
 * the same namespace and endpoint. The outcome goes to UserInfoActivity's handler through
 * FieldUpdateSuccessNotifier or FieldUpdateFailureNotifier.
 */
package com.example.saintexam;

import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

/***
 *
 * 需要修改字段声明: 电话 QQ 邮箱 性别 地区
 */

final class FieldUpdater implements Runnable {
    final UserInfoActivity activity;
    /**
     * Must equal one of the five keys exactly, since matching uses equals; the dialog listeners
     * pass these same literals.
     */
    private final String fieldName;
    /**
     * Sent unchanged as the operation's value parameter; for "性别", GenderDialogListener passes
     * "true" or "false".
     */
    private final String value;

    FieldUpdater(UserInfoActivity activity, String fieldName, String value) {
        this.activity = activity;
        this.fieldName = fieldName;
        this.value = value;
    }

    @Override
    public final void run() {
        try {
            // Starts as "", so an unmatched fieldName skips every branch, makes no request and
            // still posts success; code 10 then only reloads the profile.
            Object result = "";
            if (fieldName.equals("电话")) {
                // 电话
                HashMap params = new HashMap();
                params.put("UserID", UserPrefs.getUserId() + "");
                params.put("UserPhone", value);
                // invokeSoapIfConnected takes namespace, operation name, parameters, endpoint and
                // context in that order, and its return value becomes the message obj.
                result = WebServiceClient.invokeSoapIfConnected(
                        "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                        "ModifyPhone",
                        params,
                        "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                        activity.context);
            } else if (fieldName.equals("QQ")) {
                // QQ
                HashMap params = new HashMap();
                params.put("UserID", UserPrefs.getUserId() + "");
                params.put("UserQQ", value);
                result = WebServiceClient.invokeSoapIfConnected(
                        "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                        "ModifyQQ",
                        params,
                        "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                        activity.context);
            } else if (fieldName.equals("邮箱")) {
                // Mail
                HashMap params = new HashMap();
                params.put("UserID", UserPrefs.getUserId() + "");
                params.put("UserMail", value);
                result = WebServiceClient.invokeSoapIfConnected(
                        "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                        "ModifyMail",
                        params,
                        "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                        activity.context);

            } else if (fieldName.equals("性别")) {
                // Sex
                HashMap params = new HashMap();
                params.put("UserID", UserPrefs.getUserId() + "");
                params.put("UserSex", value);
                result = WebServiceClient.invokeSoapIfConnected(
                        "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                        "ModifySex",
                        params,
                        "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                        activity.context);
            } else if (fieldName.equals("地区")) {
                // 地区
                HashMap params = new HashMap();
                params.put("UserID", UserPrefs.getUserId() + "");
                params.put("UserDistrict", value);
                result = WebServiceClient.invokeSoapIfConnected(
                        "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                        "ModifyDistrict",
                        params,
                        "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                        activity.context);
            }
            // Reached for every fieldName, including one that matched no branch.
            activity.handler.post(new FieldUpdateSuccessNotifier(this, result));
        } catch (Exception e) {
            activity.handler.post(new FieldUpdateFailureNotifier(this));
            // Failure is reported to the UI before the exception is rethrown wrapped, so the user
            // sees a toast even though run ends abnormally.
            throw new RuntimeException(e);
        }
    }
}

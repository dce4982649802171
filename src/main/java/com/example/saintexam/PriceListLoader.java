/*
 * Background task that requests the price list for the current module: the module id from
 * AppConfig goes out as Mid in a GetPriceList SOAP call. The reply is posted through
 * PriceListSuccessNotifier as code 3. An exception posts PriceListFailureNotifier, code 4, and is
 * rethrown wrapped.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class PriceListLoader implements Runnable {
    final ChooseToBuyActivity activity;

    PriceListLoader(ChooseToBuyActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void run() {
        try {
            HashMap params = new HashMap();
            params.put("Mid", AppConfig.getMkId());
            // No user id is sent; the request depends only on the module id.
            Object result = WebServiceClient.invokeSoapIfConnected(
                    "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                    "GetPriceList",
                    params,
                    "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                    activity.context);
            activity.handler.post(new PriceListSuccessNotifier(this, result));
        } catch (Exception e) {
            activity.handler.post(new PriceListFailureNotifier(this));
            throw new RuntimeException(e);
        }
    }
}

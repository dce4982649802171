package com.alipay.android.app.sdk;

import android.app.Activity;
import android.os.Handler;

/**
 * Billing stand-in for the Alipay SDK's com.alipay.android.app.sdk.AliPay. The SDK is not served
 * by the package registries here and would reach the real payment service. It answers in the
 * SDK's "resultStatus={..};memo={..};result={..}" form and always reports the payment as not made
 * (6001, cancelled); only a test's own call to setResultStatus can make it answer 9000.
 */
public class AliPay {
	private static String resultStatus = "6001";

	/** For tests only: the status that pay() reports from now on. */
	public static void setResultStatus(String status) {
		resultStatus = status;
	}

	public AliPay(Activity activity, Handler handler) {
	}

	public String pay(String orderInfo) {
		// No payment happens here; setResultStatus alone decides the result.
		boolean paid = resultStatus.equals("9000");
		return "resultStatus={" + resultStatus + "};memo={" + (paid ? "" : "操作已经取消。") + "};result={"
				+ (paid ? orderInfo + "&success=\"true\"" : "") + "}";
	}
}

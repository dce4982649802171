package com.jalreza.frameworks.soap;

import a.c.a.l;
import a.c.a.n;
import a.c.b.a_2;
import a.c.b_2;
import a.e.a.b;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

public final class WebServiceClient {
	// 无网络连接时的返回值
	public static Object noConnectResult = "errNoConnect";
	
	/**
	 * Transport errors are only logged, so the call still goes on to read the envelope; on failure
	 * the result is null rather than an exception.
	 */
	public static Object invokeSoap(final String namespace, final String methodName,
			final Map params, String srvUrl) {
		String soapActionName = namespace + methodName;// 指定webService的命名空间和调用的方法名
		l request = new l(namespace, methodName);
		if (params != null && !params.isEmpty()) {
			for (Iterator iter = params.entrySet().iterator(); iter.hasNext();) {
				Map.Entry element = (Map.Entry) iter.next();
				// Every map key must be a String or the cast throws ClassCastException; values are
				// passed through unchanged.
				request.a(((String) element.getKey()).toString(), element
						.getValue());
			}
		}
		// envelope是一个SOAP消息的信封对象
		n envelope = new n();
		envelope.D = false;
		envelope.m = request;
		a_2 anroid = new a_2(srvUrl);
		try {
			anroid.a(envelope);
		} catch (IOException e) {
			Log.e("IOException:", e.getMessage());
		} catch (b e) {
			Log.e("XmlPullParserException", e.getMessage());
		}
		// Stays null when a SoapFault is caught, so callers must check for null.
		Object result = null;
		try {
			result = envelope.a();
			// If envelope.a() returns null, this toString() throws NullPointerException, which is
			// not caught here.
			Log.i("connectWebService", result.toString());
		} catch (b_2 e) {
			Log.e("SoapFault", e.getMessage());
		}
		return result;
	}

	/**
	 * invokeSoapIfConnected - 有网络时调用webService，否则返回noConnectResult
	 * 
	 * @param namespace
	 * @param methodName
	 * @param params
	 * @param srvUrl
	 * @param context
	 * @return
	 */
	public static Object invokeSoapIfConnected(final String namespace,
			final String methodName,
			final Map params, final String srvUrl, Context context) {
		// Returned unchanged when there is no network, so callers tell offline apart from a failed
		// call by comparing against noConnectResult.
		Object result = noConnectResult;
		if (AppHelper.isNetworkAvailable(context)) {
			String soapActionName = namespace + methodName;// 指定webService的命名空间和调用的方法名
			l request = new l(namespace, methodName);
			if (params != null && !params.isEmpty()) {
				for (Iterator iter = params.entrySet().iterator(); iter
						.hasNext();) {
					Map.Entry element = (Map.Entry) iter.next();
					request.a(((String) element.getKey()).toString(), element
							.getValue());
				}
			}
			// envelope是一个SOAP消息的信封对象
			n envelope = new n();
			envelope.D = false;
			envelope.m = request;
			a_2 anroid = new a_2(srvUrl);
			try {
				anroid.a(envelope);
			} catch (IOException e) {
				Log.e("IOException:", e.getMessage());
			} catch (b e) {
				Log.e("XmlPullParserException", e.getMessage());
			}
			try {
				// Overwrites noConnectResult, so after a fault this method also returns null.
				result = envelope.a();
				Log.i("connectWebService", result.toString());
			} catch (b_2 e) {
				Log.e("SoapFault", e.getMessage());
			}
		}
		return result;
	}
}

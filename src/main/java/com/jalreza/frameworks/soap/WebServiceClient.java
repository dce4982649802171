/*
 * Calls a SOAP web service through ksoap2 and hands back the raw response object. Both methods
 * build a request named by namespace and methodName, add each map entry as a property, post it to
 * srvUrl and read envelope.getResponse(). invokeSoapIfConnected first checks
 * AppHelper.isNetworkAvailable and, when that fails, returns noConnectResult without any network
 * call.
 */
package com.jalreza.frameworks.soap;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import org.ksoap2.SoapFault;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;
import org.xmlpull.v1.XmlPullParserException;

public final class WebServiceClient {
	// 无网络连接时的返回值
	public static Object noConnectResult = "errNoConnect";
	
	public static Object invokeSoap(final String namespace, final String methodName,
			final Map params, String srvUrl) {
		String soapActionName = namespace + methodName;// 指定webService的命名空间和调用的方法名
		SoapObject request = new SoapObject(namespace, methodName);
		// Entries are added in the map's iteration order; each key must be a String, or the cast
		// throws ClassCastException.
		if (params != null && !params.isEmpty()) {
			for (Iterator iter = params.entrySet().iterator(); iter.hasNext();) {
				Map.Entry element = (Map.Entry) iter.next();
				request.addProperty((String) element.getKey(), element
						.getValue());
			}
		}
		// envelope是一个SOAP消息的信封对象
		SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
		// With dotNet false, ksoap2 writes the request without its .NET-style conventions.
		envelope.dotNet = false;
		envelope.bodyOut = request;
		HttpTransportSE transport = new HttpTransportSE(srvUrl);
		try {
			// Transport and parse errors are only logged, so the method still goes on to read the
			// envelope.
			transport.call(envelope);
		} catch (IOException e) {
			Log.e("IOException:", e.getMessage());
		} catch (XmlPullParserException e) {
			Log.e("XmlPullParserException", e.getMessage());
		}
		Object result = null;
		try {
			result = envelope.getResponse();
			// If envelope.getResponse() returns null, this toString() throws NullPointerException,
			// which is not caught here.
			Log.i("connectWebService", result.toString());
		} catch (SoapFault e) {
			// On a SoapFault, result stays null, so callers get null rather than an exception.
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
		// result starts as noConnectResult and is only overwritten when getResponse returns, so a
		// SoapFault on a connected call also returns "errNoConnect".
		Object result = noConnectResult;
		if (AppHelper.isNetworkAvailable(context)) {
			String soapActionName = namespace + methodName;// 指定webService的命名空间和调用的方法名
			SoapObject request = new SoapObject(namespace, methodName);
			if (params != null && !params.isEmpty()) {
				for (Iterator iter = params.entrySet().iterator(); iter
						.hasNext();) {
					Map.Entry element = (Map.Entry) iter.next();
					request.addProperty((String) element.getKey(), element
							.getValue());
				}
			}
			// envelope是一个SOAP消息的信封对象
			SoapSerializationEnvelope envelope = new SoapSerializationEnvelope();
			envelope.dotNet = false;
			envelope.bodyOut = request;
			HttpTransportSE transport = new HttpTransportSE(srvUrl);
			try {
				transport.call(envelope);
			} catch (IOException e) {
				Log.e("IOException:", e.getMessage());
			} catch (XmlPullParserException e) {
				Log.e("XmlPullParserException", e.getMessage());
			}
			try {
				result = envelope.getResponse();
				Log.i("connectWebService", result.toString());
			} catch (SoapFault e) {
				Log.e("SoapFault", e.getMessage());
			}
		}
		return result;
	}
}

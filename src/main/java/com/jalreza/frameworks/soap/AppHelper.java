/*
 * Network helpers: reports whether the active network is connected, and shows a short toast saying
 * no connection is available.
 */
package com.jalreza.frameworks.soap;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public final class AppHelper {
	public static boolean isNetworkAvailable(Context context) {
		NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// No active network gives null, which counts as not connected.
		return info != null && info.isConnected();
	}

	/** The notice shown when a call answered WebServiceClient.noConnectResult. */
	public static void showNoConnection(Context context) {
		Toast.makeText(context, "网络连接不可用,请检查网络设置", Toast.LENGTH_SHORT).show();
	}
}

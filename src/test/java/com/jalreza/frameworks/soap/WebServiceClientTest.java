/*
 * The test calls WebServiceClient against ExamService, started once per class. The top-level exam
 * list comes back as '|'-separated entries with '&'-separated fields. With no active network,
 * invokeSoapIfConnected returns the noConnectResult object itself. A fault from an unknown method
 * makes invokeSoap return null.
 */
package com.jalreza.frameworks.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import com.example.stub.ExamService;

import java.util.HashMap;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebServiceClientTest {
	private static final String NS = "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
	private static final String URL = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";

	@BeforeClass
	public static void startService() {
		ExamService.ensureStarted();
	}

	private static Map<String, String> topLevel() {
		// parentID "0" asks for the top level, which the reply shows as two entries whose second
		// field is -1.
		Map<String, String> params = new HashMap<String, String>();
		params.put("parentID", "0");
		return params;
	}

	@Test
	public void returnsTheReplyString() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("1&-1&执业药师|4&-1&护士执业资格",
				WebServiceClient.invokeSoapIfConnected(NS, "GetExamList", topLevel(), URL, app));
	}

	@Test
	public void returnsNoConnectResultWithoutNetwork() {
		Application app = RuntimeEnvironment.getApplication();
		// A null active network makes the connectivity check fail before any request is sent.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		// assertSame checks identity, so callers can compare the result with noConnectResult by
		// reference.
		assertSame(WebServiceClient.noConnectResult,
				WebServiceClient.invokeSoapIfConnected(NS, "GetExamList", topLevel(), URL, app));
	}

	@Test
	public void returnsNullOnAFault() {
		assertNull(WebServiceClient.invokeSoap(NS, "NoSuchMethod", topLevel(), URL));
	}
}

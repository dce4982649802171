/*
 * Robolectric tests that call the exam SOAP service through WebServiceClient and SoapService,
 * checking the replies to registering, logging in and posting a note. The service is started once
 * for the class, before any test runs, and register sends a fixed set of UserReg fields.
 */
package com.example.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.example.stub.ExamService;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Round trips through the stand-in exam service: the posting side sends what RegisterTask and NotesSaveLoader send. */
@RunWith(RobolectricTestRunner.class)
public class SoapServiceTest {
	private static final String NS = "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
	private static final String URL = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	private final Application app = RuntimeEnvironment.getApplication();

	@BeforeClass
	public static void startService() {
		ExamService.ensureStarted();
	}

	private Object register(String name) {
		Map<String, Object> rpc = new HashMap<String, Object>();
		rpc.put("Username", name);
		rpc.put("UserPW", "secret");
		rpc.put("UserPhone", "13800000000");
		// The mail field reuses the name, which every test makes an e-mail address.
		rpc.put("UserMail", name);
		rpc.put("UserQQ", "10001");
		rpc.put("UserNickname", "Tester");
		rpc.put("FromType", "device");
		return WebServiceClient.invokeSoapIfConnected(NS, "UserReg", rpc, URL, app);
	}

	@Test
	public void registerThenLogIn() {
		// A random UUID makes the user new on each run, so the first UserReg answers _OK and the
		// second _USER_EXIST.
		String name = UUID.randomUUID() + "@example.com";
		assertEquals("_OK", register(name));
		assertEquals("_USER_EXIST", register(name));
		// A login reply is split on &: its first part must parse as an integer id, or parseInt
		// throws, and its second must not be _OK, because this new user has not paid for module
		// 101.
		String[] login = SoapService.userLogin(name, "secret", "101", "device").toString().split("&");
		Integer.parseInt(login[0]);
		assertNotEquals("an unpaid module", "_OK", login[1]);
		// A wrong password gives the bare code, with no & parts.
		assertEquals("_USER_N_EXIST", SoapService.userLogin(name, "wrong", "101", "device"));
	}

	@Test
	public void postNoteThenReadItBack() {
		String name = UUID.randomUUID() + "@example.com";
		register(name);
		// Only the id, the first part of the reply, is kept; the module is left empty.
		String userId = SoapService.userLogin(name, "secret", "", "device").toString().split("&")[0];
		Map<String, Object> note = new HashMap<String, Object>();
		note.put("UserID", userId);
		note.put("Mid", "101");
		note.put("Sid", "0");
		note.put("Tid", "101");
		note.put("notes", "look again");
		assertEquals("_OK", WebServiceClient.invokeSoapIfConnected(NS, "PostNotes", note, URL, app));
		// Asked with section and type, the reply starts with the note text; asked with both empty,
		// each entry is led by its Sid and Tid, here "0&101&".
		assertTrue(SoapService.getNotes(app, userId, "101", "0", "101").toString().startsWith("look again&"));
		assertTrue(SoapService.getNotes(app, userId, "101", "", "").toString().startsWith("0&101&look again&"));
	}
}

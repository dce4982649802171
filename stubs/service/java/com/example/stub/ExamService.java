/*
 * Stand-in for the exam service (the app's SOAP server at 203.0.113.x, which cannot be had here).
 * A small HTTP server on 127.0.0.1 (port: system property stub.port, default 18089) that the app
 * reaches through the JVM proxy settings http.proxyHost/http.proxyPort. Every path is served:
 * a POST is a SOAP 1.1 call dispatched on the body element's local name; its child elements are
 * the parameters; the reply is <XResponse><return xsi:type="xsd:string">..</return></XResponse>,
 * an unknown method a SOAP fault. A GET serves the download files built by ExamFiles.
 * State is kept in memory in one map shared by all class loaders of the JVM (Robolectric loads
 * this class again in each sandbox), so the server starts once per JVM and test hooks reach it.
 * Billing answers unpaid: only the test hooks markPaid/registerCode (Java, not SOAP) change that.
 */
package com.example.stub;

import com.jalreza.frameworks.soap.DesUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.Supplier;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public final class ExamService extends RunListener {
	/** The password of every module's bank; GetExamPW hands it out DES-encrypted. */
	static final String BANK_PASSWORD = "tk-bank";
	private static final String HOST = "http://203.0.113.10";
	private static final Map<String, Object> S = shared();
	// Per-user and per-module records, keyed "userId|mid|dig|qid" unless noted; java.* types only.
	private static final Map<String, Map<String, String>> USERS = state("users"); // userId -> fields
	private static final Set<String> PAID = state("paid", ConcurrentHashMap::newKeySet); // "userId|mid"
	private static final Map<String, String> CODES = state("codes"); // recharge code -> mid
	private static final Set<String> USED = state("used", ConcurrentHashMap::newKeySet);
	private static final Map<String, String> ORDERS = state("orders"); // trade_no -> code
	private static final Map<String, String> PAYREC = state("payrec"); // "userId|n" -> record
	private static final Map<String, String> FAVS = state("favs"); // -> chapter id
	private static final Map<String, String[]> ANSWERS = state("answers"); // -> {cid, answer, right}
	private static final Map<String, String[]> NOTES = state("notes"); // -> {text, time}
	private static final List<String> LOGS = state("logs", () -> Collections.synchronizedList(new ArrayList<>()));
	private static final AtomicInteger SEQ = state("seq", () -> new AtomicInteger(1000));
	private static final Properties DATA = new Properties();
	private static Path dir;
	private static String bankVersion;

	/** As surefire's JUnit listener (pom: surefire property "listener"), it starts the service before the tests. */
	@Override
	public void testRunStarted(Description description) {
		ensureStarted();
	}

	public static void main(String[] args) throws Exception {
		ensureStarted();
		System.out.println("Stand-in exam service on 127.0.0.1:" + port() + " (files in " + dir + ")");
		Thread.currentThread().join();
	}

	/**
	 * Starts the server once per JVM; later calls (from any class loader) return at once. A copy of
	 * this class in another loader (a Robolectric sandbox) starts the system class loader's copy.
	 */
	public static void ensureStarted() {
		ClassLoader system = ClassLoader.getSystemClassLoader();
		if (ExamService.class.getClassLoader() != system)
			try {
				Class.forName(ExamService.class.getName(), true, system).getMethod("ensureStarted").invoke(null);
				return;
			} catch (ClassNotFoundException e) {
				// not on the system class path (exec:java): start here
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("stand-in exam service did not start", e);
			}
		synchronized (S) {
			if (S.containsKey("server"))
				return;
			try {
				DATA.load(new StringReader(ExamFiles.resource("service.properties")));
				dir = Files.createTempDirectory("examservice");
				bankVersion = ExamFiles.build(dir, Arrays.asList(DATA.getProperty("testimages").split(",")));
				HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port()), 0);
				server.setExecutor(Executors.newCachedThreadPool(r -> {
					Thread t = new Thread(r, "exam-service");
					t.setDaemon(true);
					return t;
				}));
				server.createContext("/", ExamService::handle);
				server.start();
				S.put("server", server);
			} catch (Exception e) {
				throw new IllegalStateException("stand-in exam service did not start", e);
			}
		}
	}

	/** Test hook: the user's module counts as paid (Userlogin "_OK", GetExamPW answers). */
	public static void markPaid(String userId, String mid) {
		PAID.add(userId + "|" + mid);
	}

	/** Test hook: a recharge code for module mid (UserPay/UserPay2); with a trade number, GetSNCode issues it. */
	public static void registerCode(String code, String mid, String tradeNo) {
		CODES.put(code, mid);
		if (tradeNo != null)
			ORDERS.put(tradeNo, code);
	}

	/** Test hook: the service offers a newer app version (GetSoftVer). */
	public static void publishSoftVersion(String version, String url) {
		S.put("softver", version + "&" + url);
	}

	private static int port() {
		return Integer.getInteger("stub.port", 18089);
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> shared() {
		Properties p = System.getProperties();
		synchronized (p) {
			Object m = p.get("examservice.state");
			if (m == null)
				p.put("examservice.state", m = new ConcurrentHashMap<String, Object>());
			return (Map<String, Object>) m;
		}
	}

	@SuppressWarnings("unchecked")
	private static <T> T state(String key) {
		return state(key, () -> (T) new ConcurrentHashMap<String, Object>());
	}

	@SuppressWarnings("unchecked")
	private static <T> T state(String key, Supplier<T> init) {
		return (T) S.computeIfAbsent(key, k -> init.get());
	}

	private static void handle(HttpExchange ex) {
		try {
			String path = ex.getRequestURI().getPath();
			if (ex.getRequestMethod().equals("POST")) {
				soap(ex);
				return;
			}
			Path file = dir.resolve(path.substring(path.lastIndexOf('/') + 1));
			if (!Files.isRegularFile(file)) {
				ex.sendResponseHeaders(404, -1);
				return;
			}
			ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
			ex.sendResponseHeaders(200, Files.size(file));
			try (OutputStream out = ex.getResponseBody()) {
				Files.copy(file, out);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			ex.close();
		}
	}

	private static void soap(HttpExchange ex) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newDefaultInstance();
		f.setNamespaceAware(true);
		Element body = (Element) f.newDocumentBuilder().parse(ex.getRequestBody()).getElementsByTagNameNS("*", "Body").item(0);
		Element call = firstElement(body);
		Map<String, String> p = new HashMap<>();
		for (Node n = call.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				p.put(n.getLocalName(), n.getTextContent());
		String method = call.getLocalName(), reply = call(method, p), xml;
		if (reply == null)
			xml = "<soap:Fault><faultcode>soap:Client</faultcode><faultstring>unknown method " + esc(method)
					+ "</faultstring></soap:Fault>";
		else
			xml = "<" + method + "Response><return xsi:type=\"xsd:string\">" + esc(reply) + "</return></" + method + "Response>";
		byte[] out = ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
				+ " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
				+ xml + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
		ex.sendResponseHeaders(reply == null ? 500 : 200, out.length);
		try (OutputStream o = ex.getResponseBody()) {
			o.write(out);
		}
	}

	private static Element firstElement(Node parent) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
			if (n instanceof Element)
				return (Element) n;
		throw new IllegalArgumentException("empty SOAP body");
	}

	private static String esc(String s) {
		return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/** One SOAP method: the reply string in the format its caller in the app parses, or null if unknown. */
	static String call(String m, Map<String, String> p) {
		String uid = p.getOrDefault("UserID", ""), mid = p.getOrDefault("Mid", ""), base = uid + "|" + mid + "|";
		Map<String, String> user = USERS.get(uid);
		if (m.startsWith("Modify")) {
			String field = "User" + m.substring(6);
			if (user == null || !p.containsKey(field))
				return "_ERR";
			// UserSex is kept as the service's boolean text, True or False, as UserReg stores it.
			user.put(field, field.equals("UserSex") ? (Boolean.parseBoolean(p.get(field)) ? "True" : "False") : p.get(field));
			return "_OK";
		}
		switch (m) {
		case "UserReg": {
			String name = p.getOrDefault("Username", "");
			if (name.isEmpty() || p.getOrDefault("UserPW", "").isEmpty())
				return "_ERR";
			synchronized (USERS) {
				if (login(name, null) != null)
					return "_USER_EXIST";
				Map<String, String> u = new ConcurrentHashMap<>(p);
				for (String field : new String[] { "UserPhone", "UserMail", "UserQQ", "UserNickname", "UserDistrict" })
					u.putIfAbsent(field, "");
				u.put("UserID", "" + SEQ.incrementAndGet());
				u.put("UserSex", "True");
				USERS.put(u.get("UserID"), u);
			}
			return "_OK";
		}
		case "Userlogin": {
			Map<String, String> u = login(p.get("Username"), p.get("UserPW"));
			return u == null ? "_USER_N_EXIST" : u.get("UserID") + "&" + (paid(u.get("UserID"), p.get("MID")) ? "_OK" : "_NO");
		}
		case "UserCheck": {
			Map<String, String> u = login(p.get("Username"), p.get("UserPW"));
			return u == null ? "_USER_N_EXIST" : downloads(p.get("MID"), paid(u.get("UserID"), p.get("MID")));
		}
		case "GetExamVer":
			return bankVersion.equals(p.get("oldMver")) && module(mid) != null ? "_NO" : downloads(mid, paid(uid, mid));
		case "GetExamPW": {
			Map<String, String> u = login(p.get("Username"), p.get("UserPW"));
			if (u == null)
				return "_USER_N_EXIST&";
			return paid(u.get("UserID"), mid) ? encrypt(mid) : "_NOPAY&" + mid;
		}
		case "GetExamList":
		case "RearchExamList": {
			StringBuilder b = new StringBuilder();
			String parent = p.get("parentID"), text = p.getOrDefault("RearchStr", "");
			for (String row : DATA.getProperty("catalog").split("\\|")) {
				String[] c = row.split("&");
				// A search lists the catalogue's leaves (modules) only; groups have mid -1.
				if (parent != null ? c[1].equals(parent) : !text.isEmpty() && c[3].contains(text) && !c[2].equals("-1"))
					b.append(c[0]).append('&').append(c[2]).append('&').append(c[3]).append('|');
			}
			return b.length() == 0 ? "_NOREC" : trim(b);
		}
		case "GetSoftVer": {
			String have = p.getOrDefault("oldSver", ""), offer = (String) S.get("softver");
			if (have.isEmpty())
				have = DATA.getProperty("softver");
			return offer == null || offer.startsWith(have + "&") ? "_NO" : offer;
		}
		case "GetUserInfo":
			if (user == null)
				return "_NOREC";
			// Each field ends with "|", so an empty last field survives the app's split (it drops one trailing "|").
			return String.join("|", user.get("UserPhone"), user.get("UserSex"), user.get("UserDistrict"), user.get("Username"),
					user.get("UserMail"), user.get("UserQQ"), user.get("UserNickname")) + "|";
		case "GetPayRec":
			return list(PAYREC, uid + "|", (k, v) -> v, "_NOREC");
		case "GetCollection":
			if (p.getOrDefault("Cid", "").isEmpty())
				return counts(FAVS, base, v -> v, "");
			return list(FAVS, base, (k, v) -> v.equals(p.get("Cid")) ? k.replace('|', '&') : null, "");
		case "PostCollection":
			if (Boolean.parseBoolean(p.get("IFC")))
				FAVS.put(base + p.get("Sid") + "|" + p.get("Tid"), p.getOrDefault("Cid", ""));
			else
				FAVS.remove(base + p.get("Sid") + "|" + p.get("Tid"));
			return "_OK";
		case "PostRedoWrong":
			ANSWERS.put(base + p.get("Sid") + "|" + p.get("Tid"), new String[] { p.getOrDefault("Cid", ""), p.getOrDefault("Uanswer", ""), p.get("ISR") });
			return "_OK";
		case "PostRedoWrongList": {
			// Rows "remark&type&code&answer&right" joined by "|"; a multiple-choice answer is itself
			// letters joined by "|", so a piece continues the row before it until that has five fields.
			List<String> rows = new ArrayList<>();
			for (String piece : p.getOrDefault("mlist", "").split("\\|"))
				if (!rows.isEmpty() && rows.get(rows.size() - 1).split("&", -1).length < 5)
					rows.set(rows.size() - 1, rows.get(rows.size() - 1) + "|" + piece);
				else
					rows.add(piece);
			for (String row : rows) {
				String[] c = row.split("&", -1);
				if (c.length == 5 && !c[3].isEmpty())
					ANSWERS.put(base + c[1] + "|" + c[2], new String[] { c[0], c[3], c[4] });
			}
			return "_OK";
		}
		case "GetRedoWrong":
			if (p.getOrDefault("Cid", "0").equals("0"))
				return counts(ANSWERS, base, a -> Boolean.parseBoolean(a[2]) ? null : a[0], "_NO");
			return list(ANSWERS, base, (k, a) -> !Boolean.parseBoolean(a[2]) && a[0].equals(p.get("Cid"))
					? k.replace('|', '&') + "&" + a[1] : null, "_NO");
		case "UserStat": {
			Map<String, int[]> stat = new TreeMap<>();
			ANSWERS.forEach((k, a) -> {
				if (k.startsWith(base)) {
					int[] n = stat.computeIfAbsent(a[0], c -> new int[2]);
					n[0]++;
					n[1] += Boolean.parseBoolean(a[2]) ? 0 : 1;
				}
			});
			StringBuilder b = new StringBuilder();
			stat.forEach((cid, n) -> b.append(cid).append('&').append(n[0]).append('&').append(n[1]).append('|'));
			return trim(b);
		}
		case "GetRank": {
			Map<String, Integer> wrong = new TreeMap<>();
			ANSWERS.forEach((k, a) -> {
				String[] key = k.split("\\|", -1);
				if (key[1].equals(mid) && !Boolean.parseBoolean(a[2]))
					wrong.merge(key[2] + "&" + key[3], 1, Integer::sum);
			});
			List<String> ranked = new ArrayList<>(wrong.keySet());
			ranked.sort((x, y) -> wrong.get(y) - wrong.get(x));
			return String.join("|", ranked);
		}
		case "PostNotes": {
			String key = base + p.get("Sid") + "|" + p.get("Tid"), text = p.getOrDefault("notes", "");
			if (user == null || p.getOrDefault("Tid", "").isEmpty())
				return "_ERR";
			if (text.isEmpty())
				NOTES.remove(key);
			else
				NOTES.put(key, new String[] { text, now(0) });
			return "_OK";
		}
		case "GetNotes": {
			String sid = p.getOrDefault("Sid", ""), tid = p.getOrDefault("Tid", "");
			if (sid.isEmpty())
				return list(NOTES, base, (k, n) -> k.replace('|', '&') + "&" + n[0] + "&" + n[1], "_NOREC");
			String[] own = NOTES.get(base + sid + "|" + tid);
			StringBuilder b = new StringBuilder(own == null ? "_FAIL" : own[0] + "&" + own[1]);
			NOTES.forEach((k, n) -> {
				String[] key = k.split("\\|", -1);
				if (!key[0].equals(uid) && (key[1] + "|" + key[2] + "|" + key[3]).equals(mid + "|" + sid + "|" + tid))
					b.append('|').append(nickname(key[0])).append('&').append(n[0]).append('&').append(n[1]);
			});
			return own == null && b.length() == 5 ? "_NOREC" : b.toString();
		}
		case "PostProposal":
			if (p.getOrDefault("content", "").isEmpty())
				return "_FAIL";
			LOGS.add("proposal|" + base + p.get("Sid") + "|" + p.get("Tid") + "|" + p.get("content"));
			return "_OK";
		case "ERRlog":
			LOGS.add("errlog|" + base + p.get("EQtype") + "|" + p.get("log"));
			return "_OK";
		case "GetNotice":
			return DATA.getProperty("notices", "").isEmpty() ? "_NOREC" : DATA.getProperty("notices");
		case "GetExamRule":
			return module(mid) == null || DATA.getProperty("rule", "").isEmpty() ? "_NOREC" : DATA.getProperty("rule");
		case "GetPriceList":
			return module(mid) == null ? "_NO" : DATA.getProperty("prices", "").isEmpty() ? "_NOREC" : DATA.getProperty("prices");
		case "GetSNCode":
			return ORDERS.getOrDefault(p.getOrDefault("trade_no", ""), "_NOREC");
		case "UserPay":
		case "UserPay2": {
			String code = p.getOrDefault("SN", "");
			if (user == null)
				return "_ERR";
			if (USED.contains(code) && m.equals("UserPay2"))
				return "_SNUSED";
			if (!mid.equals(CODES.get(code)) || !USED.add(code))
				return "_NOSN";
			markPaid(uid, mid);
			PAYREC.put(uid + "|" + SEQ.incrementAndGet(), module(mid) + "&" + now(0) + "&" + now(1));
			return "_OK";
		}
		default:
			return null;
		}
	}

	private static Map<String, String> login(String name, String password) {
		for (Map<String, String> u : USERS.values())
			if (u.get("Username").equals(name) && (password == null || u.get("UserPW").equals(password)))
				return u;
		return null;
	}

	private static String nickname(String uid) {
		Map<String, String> u = USERS.get(uid);
		return u == null ? "" : u.getOrDefault("UserNickname", "").isEmpty() ? u.get("Username") : u.get("UserNickname");
	}

	/** The module name of a leaf of the catalogue, or null. */
	private static String module(String mid) {
		for (String row : DATA.getProperty("catalog").split("\\|")) {
			String[] c = row.split("&");
			if (!c[2].equals("-1") && c[2].equals(mid))
				return c[3];
		}
		return null;
	}

	private static boolean paid(String userId, String mid) {
		return PAID.contains(userId + "|" + mid);
	}

	/** "version&bankDb&imageZip&guideDb&guideImageZip", the four files under /exam/<mid>/; unpaid, the trial bank. */
	private static String downloads(String mid, boolean paid) {
		if (module(mid) == null)
			return "_ERR";
		String at = HOST + "/exam/" + mid + "/";
		return String.join("&", bankVersion, at + (paid ? ExamFiles.BANK : ExamFiles.TRIAL_BANK), at + ExamFiles.IMAGES, at + ExamFiles.GUIDE, at + ExamFiles.GUIDE_IMAGES);
	}

	private static String encrypt(String mid) {
		synchronized (DesUtil.class) {
			String key = DesUtil.key;
			try {
				DesUtil.key = "YOUR_DES_KEY_PREFIX" + mid;
				return DesUtil.encrypt3des(BANK_PASSWORD);
			} catch (Exception e) {
				return "_ERR&";
			} finally {
				DesUtil.key = key;
			}
		}
	}

	/** Rows of the entries under prefix, in key order; the row function skips an entry by giving null. */
	private static <V> String list(Map<String, V> m, String prefix, BiFunction<String, V, String> row, String none) {
		StringBuilder b = new StringBuilder();
		new TreeMap<>(m).forEach((k, v) -> {
			String r = k.startsWith(prefix) ? row.apply(k.substring(prefix.length()), v) : null;
			if (r != null)
				b.append(r).append('|');
		});
		return b.length() == 0 ? none : trim(b);
	}

	/** "chapter&count|..." over the entries under prefix; the chapter function skips one by giving null. */
	private static <V> String counts(Map<String, V> m, String prefix, Function<V, String> chapter, String none) {
		Map<String, Integer> n = new TreeMap<>();
		m.forEach((k, v) -> {
			String c = k.startsWith(prefix) ? chapter.apply(v) : null;
			if (c != null)
				n.merge(c, 1, Integer::sum);
		});
		StringBuilder b = new StringBuilder();
		n.forEach((c, count) -> b.append(c).append('&').append(count).append('|'));
		return b.length() == 0 ? none : trim(b);
	}

	private static String trim(StringBuilder b) {
		return b.length() == 0 ? "" : b.substring(0, b.length() - 1);
	}

	private static String now(int years) {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.YEAR, years);
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
	}
}

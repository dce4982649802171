package com.example.saintexam;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.example.app.exam.AppConfig;
import com.example.app.exam.AppContextHolder;
import com.example.app.exam.UserPrefs;
import com.example.db.DbSchema;
import com.example.db.MainDb;
import com.example.stub.ExamService;
import com.jalreza.frameworks.soap.DesUtil;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Stream;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Shared setup of the screen tests: the stand-in exam service runs, and the test plays the device
 * (READ_PHONE_STATE granted, a device id). settle() lets the app's background work finish.
 */
public abstract class AppTest {
	protected final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUpDevice() {
		ExamService.ensureStarted();
		// Granted, so the app can read the device id set below.
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
		freshInstall();
	}

	/**
	 * Registers the user (e-mail name, password of 6+ characters) through RegisterActivity unless
	 * the stand-in has it, then logs in through LoginActivity. The screen the login opened is the
	 * next started activity.
	 */
	public static void loginAs(String name, String pwd) {
		// If the name is taken, the registration is only refused, and the login below runs either
		// way.
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		fill(register, name, pwd, pwd);
		click(register, "提交");
		settle();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.etTel, name);
		type(login, R.id.etPwd, pwd);
		click(login, "登录");
		settle();
	}

	public static void fill(RegisterActivity register, String mail, String pwd, String again) {
		type(register, R.id.et4, mail);
		type(register, R.id.etpwd1, pwd);
		type(register, R.id.etpwd2, again);
	}

	public static void type(Activity screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	public static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	public static String text(Activity screen, int id) {
		return text(screen.getWindow().getDecorView(), id);
	}

	/**
	 * Each test has its own files dir, but the app keeps state in statics: paths fixed when first
	 * used (DbSchema.dbFileName, UserPrefs' data.xml) and values cached from data.xml. The dir those
	 * paths name becomes a link to this test's, and the cached values are cleared: a fresh install.
	 */
	private void freshInstall() {
		try {
			// Both holders point at this test's application before any path is read.
			AppConfig.appContext = AppContextHolder.context = app;
			// Paths are derived before the statics are reset and before dbFileName is read below.
			AppConfig.initDataPath();
			for (Class<?> c : new Class<?>[] { AppConfig.class, UserPrefs.class })
				for (Field f : c.getDeclaredFields())
					if (f.getModifiers() == (Modifier.PRIVATE | Modifier.STATIC)) {
						f.setAccessible(true);
						// ints become 0; every other such field becomes "".
						f.set(null, f.getType() == int.class ? (Object) 0 : "");
					}
			// Puts DesUtil.key back to its first value, in case a test changed it.
			DesUtil.key = "SaintExam";
			// kept is the directory two levels above the database file, fixed when first used.
			// here is this test's directory.
			Path kept = Paths.get(DbSchema.dbFileName).getParent().getParent(), here = Paths.get(AppConfig.getAppFilesDir(), "SaintExam");
			if (!kept.equals(here)) {
				// A real directory is deleted children first. A link left by an earlier test is
				// only removed.
				if (!Files.isSymbolicLink(kept))
					try (Stream<Path> old = Files.walk(kept)) {
						old.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
					}
				Files.deleteIfExists(kept);
				// From here on, the fixed paths lead into this test's files dir.
				Files.createSymbolicLink(kept, Files.createDirectories(here));
			}
		} catch (Exception e) {
			// Any setup failure fails the test.
			throw new AssertionError(e);
		}
	}

	/**
	 * A new user, registered and logged in by loginAs, picks module 101 (执业药师 → 药学专业知识) on
	 * the subject screen login opened and confirms the leaf's dialog, remembered: PracticeMainActivity
	 * is the next started screen. paid: ExamService.markPaid for the user first.
	 */
	protected void chooseModule(boolean paid) {
		// nanoTime makes every user a new one.
		loginAs("u" + System.nanoTime() + "@example.com", "secret1");
		if (paid)
			ExamService.markPaid(UserPrefs.getUserId() + "", "101");
		// Each row opens the next subject screen, so each is picked from a newly opened one.
		for (String row : new String[] { "执业药师", "药学专业知识" }) {
			SelectSubjectActivity subjects = open(SelectSubjectActivity.class);
			settle();
			click(subjects, row);
			settle();
		}
		((CheckBox) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.checkBox1)).setChecked(true);
		press("确定");
	}

	/**
	 * The download screen the hub started fetches the four files and records downLoadTKTB; its
	 * result goes back to the hub, which settles.
	 */
	protected static void downloadBank(PracticeMainActivity hub) {
		DownloadStateActivity download = open(DownloadStateActivity.class);
		settle();
		// A download screen that did not finish itself means the download failed.
		if (!download.isFinishing())
			throw new AssertionError("the download did not finish: " + download.titleText.getText());
		// The two screens are built separately, so the download's result is handed to the hub
		// here.
		shadowOf(hub).receiveResult(download.getIntent(), Activity.RESULT_CANCELED, null);
		settle();
	}

	/**
	 * The practice hub with the question bank of module 101 downloaded, as a new user reaches it:
	 * chooseModule, then the hub signs in (Userlogin; GetExamPW when paid), runs UserCheck and
	 * downloadBank. Unpaid, the bank is the trial one (AppConfig.getDbPwd() is "").
	 */
	protected PracticeMainActivity hubWithBank(boolean paid) {
		chooseModule(paid);
		PracticeMainActivity hub = open(PracticeMainActivity.class);
		settle();
		downloadBank(hub);
		return hub;
	}

	/** hubWithBank(false): an unpaid user with the trial bank. */
	protected PracticeMainActivity hubWithBank() {
		return hubWithBank(false);
	}

	/** The question banks recorded for the user. */
	protected List<?> banks() {
		// The user id is a number, so it is put into the query as text.
		return new MainDb(app).query("select * from downLoadTKTB where userId='" + UserPrefs.getUserId() + "'");
	}

	/** From the hub, a mode of PracticeMain1Activity, 第一章 药理学, then a section: with the trial bank its prompt shows. */
	protected static PracticeListBActivity section(PracticeMainActivity hub, String mode, String leaf) {
		click(hub, "章节练习");
		click(open(PracticeMain1Activity.class), mode);
		PracticeListActivity chapters = open(PracticeListActivity.class);
		settle();
		click(chapters, "第一章 药理学");
		PracticeListBActivity sections = open(PracticeListBActivity.class);
		settle();
		click(sections, leaf);
		return sections;
	}

	/** Chapter practice (trial) on a section of 第一章. */
	protected static PracticeIndexActivity practise(PracticeMainActivity hub, String leaf) {
		section(hub, "章节练习", leaf);
		press("免费试用");
		return opened();
	}

	/** The question screen the app started, settled. */
	protected static PracticeIndexActivity opened() {
		PracticeIndexActivity exam = open(PracticeIndexActivity.class);
		settle();
		return exam;
	}

	protected static PracticeView page(PracticeIndexActivity exam, int i) {
		// Every page of a question screen is a PracticeView.
		return (PracticeView) exam.pageItems.get(i);
	}

	/** No background work of one test runs on into the next. */
	@After
	public void drain() {
		settle();
	}

	/** A private field's value; owner is null for a static field. */
	protected static Object field(Class<?> c, String name, Object owner) throws Exception {
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(owner);
	}

	/** Runs the main looper until no task is queued on it and no worker thread of the app is busy. */
	public static void settle() {
		// Waits 20 seconds at most.
		long end = System.currentTimeMillis() + 20000;
		// Needs three quiet rounds in a row, 20 ms apart, so work that posts more work is waited
		// out.
		for (int quiet = 0; quiet < 3;) {
			shadowOf(Looper.getMainLooper()).idle();
			// Any busy worker or queued task starts the count over.
			quiet = busy() || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
			if (System.currentTimeMillis() > end)
				throw new AssertionError("background work did not finish");
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Worker threads the app starts (thread pools, threads, timers) that are not parked idle. */
	private static boolean busy() {
		for (Thread t : Thread.getAllStackTraces().keySet())
			if (t.getName().matches("pool-\\d+-thread-\\d+|Thread-\\d+|Timer-\\d+")
					&& t.getState() != Thread.State.WAITING && t.getState() != Thread.State.TERMINATED)
				return true;
		return false;
	}

	/** Clicks the view of the screen that shows this text (most buttons have no id). */
	public static void click(Activity screen, String text) {
		View view = find(screen.getWindow().getDecorView(), text);
		if (view == null)
			throw new AssertionError("no view shows " + text);
		// As a tap does, a click on a plain label reaches the clickable row around it.
		while (!view.isClickable() && view.getParent() instanceof View)
			view = (View) view.getParent();
		// The click runs synchronously; queued work it starts needs settle.
		view.performClick();
	}

	private static View find(View view, String text) {
		// The whole text must match. The first match in depth-first order wins.
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = find(((ViewGroup) view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Presses the shown button with this label on the latest dialog (a blank-labelled one is hidden), then settles. */
	public static void press(String label) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The constants run from -3 (neutral) to -1 (positive), so neutral, negative and positive
		// are tried in that order.
		for (int which = AlertDialog.BUTTON_NEUTRAL; which <= AlertDialog.BUTTON_POSITIVE; which++) {
			Button button = dialog == null ? null : dialog.getButton(which);
			if (button != null && button.getVisibility() == View.VISIBLE && label.equals(button.getText().toString())) {
				button.performClick();
				settle();
				return;
			}
		}
		throw new AssertionError("no dialog button shows " + label);
	}

	/** The next screen the app started, which must be of the given class, created and shown. */
	public static <T extends Activity> T open(Class<T> screen) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// getNextStartedActivity also removes the intent, so each started screen can be opened
		// only once.
		if (intent == null || !screen.getName().equals(intent.getComponent().getClassName()))
			throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + intent);
		// setup() takes the screen through create, start and resume, and shows it.
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}

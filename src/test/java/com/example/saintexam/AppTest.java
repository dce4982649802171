package com.example.saintexam;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.stub.ExamService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Shared setup of the screen tests: the stand-in exam service runs, and the test plays the device
 * (READ_PHONE_STATE granted, a device id). settle() lets the app's background work finish.
 */
public abstract class AppTest {
	protected final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void setUpDevice() {
		ExamService.ensureStarted();
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId("860000000000001");
	}

	/** No background work of one test runs on into the next. */
	@After
	public void drain() {
		settle();
	}

	/** Runs the main looper until no task is queued on it and no worker thread of the app is busy. */
	public static void settle() {
		long end = System.currentTimeMillis() + 20000;
		for (int quiet = 0; quiet < 3;) {
			shadowOf(Looper.getMainLooper()).idle();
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
		view.performClick();
	}

	private static View find(View view, String text) {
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

	/** The next screen the app started, which must be of the given class, created and shown. */
	public static <T extends Activity> T open(Class<T> screen) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (intent == null || !screen.getName().equals(intent.getComponent().getClassName()))
			throw new AssertionError("expected " + screen.getSimpleName() + " to start, got " + intent);
		return Robolectric.buildActivity(screen, intent).setup().get();
	}
}

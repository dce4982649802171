/*
 * These tests cover the launcher SaintExamActivity. With a stored login it routes to subject
 * choice or to the practice hub, depending on whether a selMKTB row exists for the user, or it
 * opens a download link when ExamService publishes a newer version. Without a login it shows a
 * toast and two buttons. The last test checks that several screens shut down their executor and
 * leave ActivityStack when finished and destroyed, reading both private fields through field().
 */
package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.db.MainDb;
import com.example.stub.ExamService;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.List;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * J1, start: a stored login goes through Userlogin and GetSoftVer to the next screen; without one
 * the launcher asks how to study.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
	@Test
	public void aStoredLoginWithNoSavedSubjectRoutesToSubjectChoice() {
		loginAs("start1@example.com", "secret1");
		shadowOf(app).clearNextStartedActivities();
		Robolectric.buildActivity(SaintExamActivity.class).setup();
		settle();
		// The user has no saved selMKTB row, so open is expected to find the subject choice screen
		// started.
		open(SelectSubjectActivity.class);
	}

	@Test
	public void aStoredLoginWithASavedSubjectRoutesToPractice() {
		loginAs("start2@example.com", "secret1");
		shadowOf(app).clearNextStartedActivities();
		ContentValues subject = new ContentValues();
		subject.put("mkID", "102");
		subject.put("mkName", "药事管理与法规");
		// The row is keyed by the current user id, stored as text through the + "" concatenation,
		// so the launcher finds it for this login.
		subject.put("userId", UserPrefs.getUserId() + "");
		new MainDb(app).insert("selMKTB", subject);
		Robolectric.buildActivity(SaintExamActivity.class).setup();
		settle();
		assertEquals(PracticeMainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		// The launcher also copies the saved mkID into AppConfig, as well as starting the hub.
		assertEquals("102", AppConfig.getMkId());
	}

	@Test
	public void aNewerVersionOpensItsDownloadLink() {
		loginAs("start3@example.com", "secret1");
		shadowOf(app).clearNextStartedActivities();
		ExamService.publishSoftVersion("9.9", "http://203.0.113.10/SaintExam-9.9.apk");
		try {
			Robolectric.buildActivity(SaintExamActivity.class).setup();
			settle();
			Intent view = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://203.0.113.10/SaintExam-9.9.apk", view.getDataString());
			assertEquals("有更新", ShadowToast.getTextOfLatestToast());
		} finally {
			// Restoring the published version keeps the update prompt out of the other tests.
			ExamService.publishSoftVersion(AppConfig.version, "");
		}
	}

	@Test
	public void withNoStoredLoginItAsksHowToStudy() {
		SaintExamActivity start = Robolectric.buildActivity(SaintExamActivity.class).setup().get();
		settle();
		assertEquals("请选择是手机学习,还是网页学习.", ShadowToast.getTextOfLatestToast());
		// Without a login, nothing starts until one of the two buttons is clicked.
		assertNull(shadowOf(app).getNextStartedActivity());
		click(start, "网页学习");
		// The web study button starts a view intent for the study centre page.
		assertEquals("http://www.studycenter.example/", shadowOf(app).getNextStartedActivity().getDataString());
		click(start, "手机学习");
		open(LoginActivity.class);
	}

	/** A screen that is closed and destroyed ends its worker threads and leaves ActivityStack. */
	@Test
	public void aDestroyedScreenEndsItsWorkersAndLeavesTheStack() throws Exception {
		loginAs("destroy@example.com", "secret1");
		for (Class<? extends Activity> screen : List.of(ErrorRedoActivity.class, ErrorRedoListActivity.class, MyCollectionActivity.class, SetingActivity.class)) {
			// Every screen gets an intent with an "id" extra of "1", so the same loop can build
			// all four.
			ActivityController<? extends Activity> controller = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("id", "1")).setup();
			settle();
			Activity shown = controller.get();
			shown.finish();
			// The screen is finished first and then destroyed, so its teardown runs as it would
			// when the user leaves it.
			controller.destroy();
			// executor is a private instance field, read by reflection from the screen object, and
			// it must be shut down once the screen is destroyed.
			assertTrue(screen.getSimpleName(), ((ExecutorService) field(screen, "executor", shown)).isShutdown());
			// activityStack is static, hence the null receiver, and the destroyed screen must no
			// longer be in it.
			assertFalse(screen.getSimpleName(), ((List<?>) field(ActivityStack.class, "activityStack", null)).contains(shown));
		}
	}
}

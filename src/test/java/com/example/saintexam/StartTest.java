package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.example.app.exam.AppConfig;
import com.example.stub.ExamService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J1, start: the launcher asks GetSoftVer, then routes on; its phone-study button opens login. */
@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTest {
	@Test
	public void withNoSavedSubjectRoutesToSubjectChoice() {
		Robolectric.buildActivity(SaintExamActivity.class).setup();
		settle();
		open(SelectSubjectActivity.class);
	}

	@Test
	public void aNewerVersionOpensItsDownloadLink() {
		ExamService.publishSoftVersion("9.9", "http://203.0.113.10/SaintExam-9.9.apk");
		try {
			Robolectric.buildActivity(SaintExamActivity.class).setup();
			settle();
			Intent view = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://203.0.113.10/SaintExam-9.9.apk", view.getDataString());
			assertEquals("有更新", ShadowToast.getTextOfLatestToast());
		} finally {
			ExamService.publishSoftVersion(AppConfig.version, "");
		}
	}

	@Test
	public void phoneStudyOpensLogin() {
		click(Robolectric.buildActivity(SaintExamActivity.class).setup().get(), "手机学习");
		open(LoginActivity.class);
	}
}

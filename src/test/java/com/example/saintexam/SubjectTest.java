package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;


import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.db.MainDb;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J4 choose a subject and J5 search subjects, on the subject screens against GetExamList / RearchExamList. */
@RunWith(RobolectricTestRunner.class)
public class SubjectTest extends AppTest {
	/** J4: the tree walk ends at a leaf (_NOREC), whose remembered choice opens the hub, now and at the next start. */
	@Test
	public void aConfirmedLeafIsRememberedAndOpensTheHub() {
		chooseModule(false);
		PracticeMainActivity hub = open(PracticeMainActivity.class);
		assertEquals("药学专业知识", text(hub, R.id.topTitle));
		assertEquals("101", AppConfig.getMkId());
		// Exactly one row is remembered for this user.
		assertEquals(1, selected().size());
		// A fresh start with the stored login uses that row to skip subject choice.
		Robolectric.buildActivity(SaintExamActivity.class).setup();
		settle();
		open(PracticeMainActivity.class);
	}

	/** J5: a keyword lists the matching modules, one is confirmed (not remembered); a keyword without match says so. */
	@Test
	public void searchOpensAMatchOrSaysNoneMatch() {
		// A new address on every run means no earlier selMKTB row can belong to this user, which
		// the size-0 check below needs.
		loginAs("s" + System.nanoTime() + "@example.com", "secret1");
		SelectSubjectActivity subjects = open(SelectSubjectActivity.class);
		type(subjects, R.id.etTel, "药事");
		click(subjects, "搜索");
		SelectSubjectForSelActivity search = open(SelectSubjectForSelActivity.class);
		settle();
		click(search, "药事管理与法规");
		settle();
		press("确定");
		open(PracticeMainActivity.class);
		assertEquals("102", AppConfig.getMkId());
		// A choice confirmed from search is not stored.
		assertEquals(0, selected().size());

		// 护 matches the group 护士执业资格 and its module 护理实务: only the module is listed
		type(search, R.id.etTel, "护");
		click(search, "搜索");
		settle();
		assertEquals(1, search.container.getChildCount());
		assertEquals("护理实务", text(search.container.getChildAt(0), R.id.topTitle));

		type(search, R.id.etTel, "天文学");
		click(search, "搜索");
		settle();
		assertEquals("没有搜索到数据", ShadowToast.getTextOfLatestToast());
		shadowOf(app).clearNextStartedActivities();
	}

	private List<?> selected() {
		// userId is compared as quoted text.
		return new MainDb(app).query("select * from selMKTB where userId='" + UserPrefs.getUserId() + "'");
	}
}

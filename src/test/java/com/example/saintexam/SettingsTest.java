/*
 * These tests drive the settings screen, recharge records, feedback, and about screens under
 * Robolectric against ExamService. Each test logs in through the AppTest helpers, may buy a module
 * through recharge(), and then builds a screen. It clicks rows by their label and checks the
 * latest toast, the children of a list, or the next activity started on the application shadow.
 * Started activities queue up on that shadow, so tests clear it after their setup steps. A test
 * that publishes a newer version restores the current one in a finally block.
 */
package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import com.example.app.exam.AppConfig;
import com.example.stub.ExamService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J25 settings screen, J27 recharge records, J22 feedback (from settings and from a question) and J31 about. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {
	@Test
	public void settingsListThePurchasedSubjectsAndLeadOn() {
		loginAs("settings@example.com", "secret1");
		// Buying module 101 first gives the settings list exactly one subject row to check.
		recharge("CODE-SETTINGS", "101");
		SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();
		settle();
		assertEquals(View.GONE, settings.findViewById(R.id.ll1).getVisibility());
		LinearLayout subjects = (LinearLayout) settings.findViewById(R.id.ll3);
		assertEquals(1, subjects.getChildCount());
		assertEquals("药学专业知识", text(subjects.getChildAt(0), R.id.textView1));
		// Only the expiry prefix is compared, ending in "20" as the start of a year, so the
		// assertion does not depend on the exact date the purchase expires.
		assertTrue(text(subjects.getChildAt(0), R.id.textView2).startsWith("有效期至:20"));
		// Each pair is a row label and the short class name of the activity that clicking the row
		// must start.
		String[][] links = { { "选择科目", "SelectSubjectActivity" }, { "软件设置", "PracticeSetingActivity" },
				{ "用户中心", "UserIndexActivity" }, { "意见反馈", "FeedbackActivity" }, { "关于软件", "AboutRJActivity" } };
		for (String[] link : links) {
			click(settings, link[0]);
			// getShortClassName gives the name relative to the package with a leading dot, and
			// substring(1) drops that dot. getNextStartedActivity takes one queued intent per
			// call, so each click is matched to its own intent.
			assertEquals(link[1], shadowOf(app).getNextStartedActivity().getComponent().getShortClassName().substring(1));
		}
	}

	@Test
	public void checkForUpdatesSaysLatestOrOpensTheNewVersion() {
		loginAs("update@example.com", "secret1");
		// Clearing the queue left by login means the only intent examined later is the one from
		// the update check.
		shadowOf(app).clearNextStartedActivities();
		SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();
		click(settings, "检查更新");
		settle();
		assertEquals("版本是最新的", ShadowToast.getTextOfLatestToast());
		// Publishing a higher version makes the second check find an update and start an
		// ACTION_VIEW intent for its download link instead of showing the toast.
		ExamService.publishSoftVersion("9.9", "http://203.0.113.10/SaintExam-9.9.apk");
		try {
			click(settings, "检查更新");
			settle();
			Intent view = shadowOf(app).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://203.0.113.10/SaintExam-9.9.apk", view.getDataString());
		} finally {
			// The published version goes back to AppConfig.version with an empty link, even if an
			// assertion failed, so later tests see no pending update.
			ExamService.publishSoftVersion(AppConfig.version, "");
		}
	}

	@Test
	public void rechargeRecordsListTheRecordsOrSayThereAreNone() {
		loginAs("records@example.com", "secret1");
		shadowOf(app).clearNextStartedActivities();
		UserIndexActivity centre = Robolectric.buildActivity(UserIndexActivity.class).setup().get();
		click(centre, "充值记录");
		open(RechargeRecordActivity.class);
		settle();
		// Before any purchase, the records screen shows a toast saying there are no records.
		assertEquals("没有充值记录", ShadowToast.getTextOfLatestToast());

		// After module 102 is bought, the same user centre starts a new records screen, and that
		// screen lists one row.
		recharge("CODE-RECORDS", "102");
		click(centre, "充值记录");
		LinearLayout records = (LinearLayout) open(RechargeRecordActivity.class).findViewById(R.id.divLL);
		settle();
		assertEquals(1, records.getChildCount());
		assertEquals("药事管理与法规", text(records.getChildAt(0), R.id.textView1));
		// Only the prefix of the validity time is checked, so the date itself does not matter.
		assertTrue(text(records.getChildAt(0), R.id.textView3).startsWith("有效时间:20"));
	}

	@Test
	public void feedbackIsSentAndClosesTheScreen() {
		loginAs("feedback@example.com", "secret1");
		shadowOf(app).clearNextStartedActivities();
		click(Robolectric.buildActivity(SetingActivity.class).setup().get(), "意见反馈");
		FeedbackActivity feedback = open(FeedbackActivity.class);
		assertEquals("意见反馈", text(feedback, R.id.tvtt));
		click(feedback, "提交");
		// Submitting with an empty text box gives a toast asking for some content.
		assertEquals("输入点内容吧", ShadowToast.getTextOfLatestToast());
		type(feedback, R.id.editText1, "题目解析再详细些");
		click(feedback, "提交");
		settle();
		assertEquals("数据提交成功", ShadowToast.getTextOfLatestToast());
		// A successful send both toasts and finishes the feedback screen.
		assertTrue(feedback.isFinishing());
	}

	@Test
	public void aQuestionsFeedbackButtonSendsWrongQuestionFeedbackAndMoreSendsAnOpinion() {
		click(hubWithBank(), "随机练习");
		settle();
		PracticeIndexActivity exam = opened();
		// The feedback button on the first question page opens the same FeedbackActivity, but
		// titled for a wrong question rather than a general opinion.
		page(exam, 0).findViewById(R.id.btnfk).performClick();
		settle();
		FeedbackActivity feedback = open(FeedbackActivity.class);
		assertEquals("错题反馈", text(feedback, R.id.tvtt));
		type(feedback, R.id.editText1, "答案有误");
		click(feedback, "提交");
		settle();
		assertEquals("数据提交成功", ShadowToast.getTextOfLatestToast());
		// Reaching feedback through the practice screen's more menu shows the same title as the
		// route from settings.
		assertEquals("意见反馈", text(PracticeTest.more(exam, "反馈", FeedbackActivity.class), R.id.tvtt));
	}

	@Test
	public void aboutShowsTheVersion() {
		click(Robolectric.buildActivity(SetingActivity.class).setup().get(), "关于软件");
		// The about screen joins the label "版本: " with AppConfig.version, so the expected text
		// follows whatever version the app reports.
		assertEquals("版本: " + AppConfig.version, text(open(AboutRJActivity.class), R.id.textView1));
	}

	/** Pays for module mid with a recharge code the test registers, through OnlinePaymentActivity. */
	private void recharge(String code, String mid) {
		// The code is registered for module mid before the payment screen is built, so typing it
		// in can complete the purchase.
		ExamService.registerCode(code, mid, null);
		// The module id is set before OnlinePaymentActivity is built, which is how the payment
		// applies to mid.
		AppConfig.setMkId(mid);
		OnlinePaymentActivity pay = Robolectric.buildActivity(OnlinePaymentActivity.class).setup().get();
		type(pay, R.id.etTel, code);
		click(pay, "充值");
		settle();
		// Intents left behind by the payment are cleared, so the caller's next-started checks see
		// only their own screens.
		shadowOf(app).clearNextStartedActivities();
	}
}

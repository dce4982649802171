/*
 * These tests cover the user centre, reached from settings after a login, plus editing user info
 * and the notices list. openUserCentre logs in, builds SetingActivity, and clicks through to
 * UserIndexActivity. edit opens a row's dialog, types into its EditText, and confirms. Clickable
 * rows are found by labels with a full-width colon, such as "昵称：", while the views being asserted
 * show an ASCII colon, such as "昵称:阿花".
 */
package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.example.db.LoginDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J23 user centre, J24 edit user info and J26 notices, reached from the settings screen. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreTest extends AppTest {
	@Test
	public void userCentreShowsTheAccountLeadsOnAndLogsOut() {
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		fill(register, "centre@example.com", "secret1", "secret1");
		// The nickname typed at registration is what the centre later shows in textView1.
		type(register, R.id.et6, "小明");
		click(register, "提交");
		settle();
		UserIndexActivity centre = openUserCentre("centre@example.com");
		assertEquals("小明", text(centre, R.id.textView1));
		// The view with id imageView3 holds the account email as its text.
		assertEquals("centre@example.com", text(centre, R.id.imageView3));
		click(centre, "充值记录");
		assertEquals(RechargeRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		click(centre, "个人信息");
		assertEquals(UserInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
		click(centre, "退出登录");
		open(LoginActivity.class);
		// Logging out clears every stored login in LoginDb, as well as returning to the login
		// screen.
		assertTrue(new LoginDb(app).listAll().isEmpty());
	}

	@Test
	public void eachEditSavesAndTheScreenShowsTheNewValue() {
		click(openUserCentre("info@example.com"), "个人信息");
		UserInfoActivity info = open(UserInfoActivity.class);
		settle();
		assertEquals("邮箱:info@example.com", text(info, R.id.tv4));
		// A fresh account starts with sex 男 before any edit.
		assertEquals("性别:男", text(info, R.id.tv5));
		edit(info, "昵称：", "阿花");
		edit(info, "电话：", "13800000000");
		click(info, "性别：");
		// Item 1 of the sex dialog selects 女 and item 0 selects 男, and each choice is saved and
		// shown after settle.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
		settle();
		assertEquals("昵称:阿花", text(info, R.id.tv1));
		assertEquals("电话:13800000000", text(info, R.id.tv2));
		assertEquals("性别:女", text(info, R.id.tv5));
		click(info, "性别：");
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
		settle();
		assertEquals("性别:男", text(info, R.id.tv5));
		click(info, "邮箱：");
		// The email row cannot be edited, so clicking it only shows a toast and opens no dialog.
		assertEquals("邮箱不可修改", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noticesListTheirTitlesAndTimes() {
		click(openUserCentre("notice@example.com"), "消息");
		NoticeActivity notices = open(NoticeActivity.class);
		settle();
		LinearLayout list = (LinearLayout) notices.findViewById(R.id.divLL);
		// The notices screen lists two entries. Only the first entry's title and the second
		// entry's time are compared.
		assertEquals(2, list.getChildCount());
		assertEquals("题库更新通知", text(list.getChildAt(0), R.id.textView1));
		assertEquals("时间:2024-04-15 10:30:00", text(list.getChildAt(1), R.id.textView2));
	}

	/** Logs in, then opens the user centre from the settings screen. */
	private UserIndexActivity openUserCentre(String name) {
		loginAs(name, "secret1");
		// The queue is cleared after login, so the intent from the 用户中心 click is the one that open
		// checks.
		shadowOf(app).clearNextStartedActivities();
		SetingActivity settings = Robolectric.buildActivity(SetingActivity.class).setup().get();
		settle();
		click(settings, "用户中心");
		UserIndexActivity centre = open(UserIndexActivity.class);
		settle();
		return centre;
	}

	/**
	 * Each call leaves the value saved and the screen refreshed, so calls can be chained one after
	 * another.
	 */
	private static void edit(UserInfoActivity info, String field, String value) {
		click(info, field);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(dialog).getView()).setText(value);
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
	}
}

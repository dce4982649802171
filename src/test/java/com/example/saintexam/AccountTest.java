/*
 * Login and registration screen tests built on AppTest's helpers: each fills the fields, clicks a
 * control by its label, settles the background work, then checks the latest toast, the screen
 * started next, and what LoginDb and UserPrefs hold. The refusal cases run one after another on a
 * single screen, so every check reads the newest toast. The last test drives LoginDb directly,
 * with no screen.
 */
package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.example.app.exam.UserPrefs;
import com.example.db.LoginDb;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** J2 log in and J3 register, with the checks and replies a user meets on the way. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {
	@Test
	public void registerThenLogInStoresTheLoginAndOpensSubjectChoice() {
		// The 注册 control on the login screen starts RegisterActivity, which open() then builds
		// from the started intent.
		click(Robolectric.buildActivity(LoginActivity.class).setup().get(), "注册");
		RegisterActivity register = open(RegisterActivity.class);
		fill(register, "login@example.com", "secret1", "secret1");
		click(register, "提交");
		settle();
		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		assertTrue(register.isFinishing());

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.etTel, "login@example.com");
		type(login, R.id.etPwd, "secret1");
		click(login, "登录");
		settle();
		open(SelectSubjectActivity.class);
		List<?> stored = new LoginDb(app).listAll();
		// listAll gives a flat list whose items 1 and 2 must be the name and the password; item 0
		// is not checked.
		assertEquals(Arrays.asList("login@example.com", "secret1"), stored.subList(1, 3));
		assertEquals("login@example.com", UserPrefs.getUserName());
		assertEquals("secret1", UserPrefs.getUserPwd());
		assertTrue(UserPrefs.getUserId() > 0);
	}

	@Test
	public void aWrongPasswordOrShortInputIsRefusedOnTheLoginScreen() {
		// The user is registered and logged in first, so the last case meets a real wrong
		// password; the screens that login started are cleared so the final null check sees only
		// what this screen starts.
		loginAs("wrongpw@example.com", "secret1");
		shadowOf(app).clearNextStartedActivities();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Checked in order: empty name, empty password, a 5-character password below the minimum
		// of 6, then a wrong password.
		assertLoginToast(login, "", "secret1", "请输入登录名");
		assertLoginToast(login, "wrongpw@example.com", "", "请输入密码");
		assertLoginToast(login, "wrongpw@example.com", "12345", "密码长度不能小于6位");
		assertLoginToast(login, "wrongpw@example.com", "secret2", "用户名或者密码错误");
		// After the refusals the latest dialog must not be left showing.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void withNoNetworkLoginOffersTheNetworkSettings() {
		// With the active network set to null the device is offline, and login must answer with a
		// toast and a settings dialog titled 网络设置提示.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		assertLoginToast(login, "offline@example.com", "secret1", "您当前没有连接网络");
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("网络设置提示", shadowOf(dialog).getTitle());
		// Pressing the positive button must start an intent with the wireless settings action.
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		settle();
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
	}

	@Test
	public void registerChecksItsInputAndRefusesATakenName() {
		loginAs("taken@example.com", "secret1");
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		assertRegisterToast(register, "", "secret1", "secret1", "请输入您的邮箱");
		assertRegisterToast(register, "new@example.com", "", "secret1", "输入您的登录密码");
		assertRegisterToast(register, "new@example.com", "secret1", "", "输入您的确认密码");
		assertRegisterToast(register, "new@example.com", "secret1", "secret2", "两次密码不一致");
		assertRegisterToast(register, "taken@example.com", "secret1", "secret1", "用户已经存在");
		// After every refusal the register screen must still be open.
		assertFalse(register.isFinishing());
	}

	private static void assertLoginToast(LoginActivity login, String name, String pwd, String toast) {
		type(login, R.id.etTel, name);
		type(login, R.id.etPwd, pwd);
		click(login, "登录");
		// settle() runs the queued and background work before the toast is read, so the check sees
		// the reply to this click.
		settle();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	private static void assertRegisterToast(RegisterActivity register, String mail, String pwd, String again, String toast) {
		fill(register, mail, pwd, again);
		click(register, "提交");
		settle();
		assertEquals(toast, ShadowToast.getTextOfLatestToast());
	}

	/** Login clears the stored login before it stores the new one; a LoginDb can do that more than once. */
	@Test
	public void theStoredLoginCanBeClearedAgainByTheSameLoginDb() {
		LoginDb logins = new LoginDb(app);
		// The first clear empties whatever earlier tests stored, so before the second clear the
		// inserted row is the only one.
		logins.clear();
		ContentValues row = new ContentValues();
		row.put("userName", "again@example.com");
		logins.insert(row);
		// This second clear on the same instance must still empty the table.
		logins.clear();
		assertTrue(logins.listAll().isEmpty());
	}
}

/*
 * Robolectric tests of fetching a module's question bank from the practice hub and through
 * DownloadStateActivity, including the failure paths: a dropped network, a cancel, an empty bank
 * address and no network at all. Each test builds its state with AppTest's helpers (chooseModule,
 * hubWithBank, open, settle, press, click). It then checks the bank rows returned by banks(), the
 * stored database password, the files on disk, and the toasts or dialogs shown. The network helper
 * keeps the connection it removes in a field, so a later call can put the same one back.
 */
package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.example.app.exam.AppConfig;
import com.example.db.EncryptedDb;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J6, get the module's question bank: the hub's chain, DownloadStateActivity and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest extends AppTest {
	@Test
	public void theHubDownloadsAndRecordsATrialBank() {
		// Without an argument hubWithBank() gives the trial bank, so column 9 of the recorded row
		// and the stored password both stay empty, unlike in the paid test below.
		hubWithBank();
		List<?> row = (List<?>) banks().get(0);
		assertEquals(1, banks().size());
		assertEquals("", row.get(9));
		assertEquals("", AppConfig.getDbPwd());
		// Columns 3 to 6 of the bank row hold file names relative to the app files directory, and
		// each file must have been written with some content.
		for (int file = 3; file <= 6; file++)
			assertTrue(new File(AppConfig.getAppFilesDir() + row.get(file)).length() > 0);
		assertEquals(1, new EncryptedDb(app).query("select * from T1 where F4 = 'UPD'").size());
		// The trial bank holds 4 section-2 questions, one fewer than the full bank checked in the
		// next test.
		assertEquals(4, sectionTwo());
	}

	/** GetExamPW gives a paid module's password; with the bank recorded, GetExamVer _NO fetches nothing again. */
	@Test
	public void aPaidModuleGetsItsPasswordAndIsNotFetchedTwice() {
		// With true the paid module is fetched, so its password comes back as tk-bank and column 9
		// becomes _OK.
		hubWithBank(true);
		assertEquals("tk-bank", AppConfig.getDbPwd());
		assertEquals("_OK", ((List<?>) banks().get(0)).get(9));
		assertEquals("the full bank holds more of a section than the trial one", 5, sectionTwo());
		// The hub is opened again with the bank already recorded. It must start no new activity,
		// which is how the test sees that nothing is fetched a second time.
		Robolectric.buildActivity(PracticeMainActivity.class).setup();
		settle();
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	@Test
	public void aLostNetworkOffersRetryUntilItIsBack() {
		chooseModule(false);
		open(PracticeMainActivity.class);
		settle();
		DownloadStateActivity download = open(DownloadStateActivity.class);
		network(false);
		settle();
		// The dialog shown on loss is kept, so the test can see that 重试 pressed while still
		// offline brings up a fresh one instead of going on.
		AlertDialog lost = ShadowAlertDialog.getLatestAlertDialog();
		press("重试");
		assertTrue(ShadowAlertDialog.getLatestAlertDialog() != lost);
		network(true);
		press("重试");
		// Only after the connection is back does the second 重试 finish the screen, set its title to
		// 下载完成 and record exactly one bank.
		assertTrue(download.isFinishing());
		assertEquals("下载完成", text(download, R.id.tvTitle));
		assertEquals(1, banks().size());
	}

	@Test
	public void cancelClosesTheDownload() {
		chooseModule(false);
		open(PracticeMainActivity.class);
		settle();
		DownloadStateActivity download = open(DownloadStateActivity.class);
		click(download, "取消下载");
		assertTrue(download.isFinishing());
	}

	@Test
	public void anEmptyBankUrlIsRefused() {
		chooseModule(false);
		// The name extra carries the request as the hub would send it. Here nothing follows 3.0
		// between the & separators, so no bank address is given; the screen must toast the error,
		// finish and record nothing.
		Intent hubsRequest = new Intent(app, DownloadStateActivity.class).putExtra("name", "3.0&&&&");
		DownloadStateActivity download = Robolectric.buildActivity(DownloadStateActivity.class, hubsRequest).setup().get();
		settle();
		assertEquals("数据库下载地址错误,请联系客服", ShadowToast.getTextOfLatestToast());
		assertTrue(download.isFinishing());
		assertEquals(0, banks().size());
		// Clears any activity started during the refusal, so that none is left queued for later
		// checks on started activities.
		shadowOf(app).clearNextStartedActivities();
	}

	@Test
	public void withoutNetworkTheHubSaysSo() {
		chooseModule(false);
		// The network is turned off before the hub opens, so the hub toasts the no-network message
		// and starts no download screen.
		network(false);
		open(PracticeMainActivity.class);
		settle();
		assertEquals("网络连接不可用,请检查网络设置", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/** The questions of section 2 (第一节 药物作用) in the downloaded bank. */
	private int sectionTwo() {
		// Counts the rows of the bank's Main table whose F5 column is '2'; the trial and full
		// banks give 4 and 5.
		return new EncryptedDb(app).query("select * from Main where F5 = '2'").size();
	}

	/**
	 * Holds the connection that network(false) took away, so that network(true) can restore the
	 * same NetworkInfo. It is null until the first network(false).
	 */
	private NetworkInfo connection;

	/** The device's connection comes and goes; the system announces each change. */
	private void network(boolean on) {
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Only turning the network off saves the current connection, and turning it on reuses
		// whatever was saved. So network(true) is only meaningful after a network(false).
		if (!on)
			connection = cm.getActiveNetworkInfo();
		shadowOf(cm).setActiveNetworkInfo(on ? connection : null);
		// Without this broadcast, receivers registered for CONNECTIVITY_ACTION would not hear of
		// the change made on the shadow.
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
	}
}

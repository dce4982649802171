package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alipay.android.app.sdk.AliPay;
import com.example.app.exam.AppConfig;
import com.example.stub.ExamService;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J28 recharge with a code, J29 buy with Alipay, and J7's trial gate, against the billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest extends AppTest {
	/** An unpaid user's unknown code is refused (_NOSN): the trial bank stays. */
	@Test
	public void anUnknownCodeIsRefused() {
		OnlinePaymentActivity pay = payment(hubWithBank());
		// An empty code is refused before the service is called.
		click(pay, "充值");
		assertEquals("请输入您的充值码", ShadowToast.getTextOfLatestToast());
		type(pay, R.id.etTel, "NO-SUCH-CODE");
		click(pay, "充值");
		settle();
		// A refused code shows an empty toast, starts nothing and keeps the trial bank.
		assertEquals("", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
		assertEquals(1, banks().size());
	}

	/** J28: a code the test registered unlocks the module: the trial bank goes, the full one comes; the code is then used up. */
	@Test
	public void aRegisteredCodeUnlocksTheFullBank() {
		// nanoTime makes the code new in each run, so it cannot already be used up.
		String code = "SN" + System.nanoTime();
		ExamService.registerCode(code, "101", null);
		OnlinePaymentActivity pay = payment(hubWithBank());
		type(pay, R.id.etTel, code);
		click(pay, "充值");
		settle();
		PracticeMainActivity hub = open(PracticeMainActivity.class);
		// Unlocking removes the recorded trial bank before the hub downloads the full one.
		assertEquals(0, banks().size());
		settle();
		downloadBank(hub);
		assertEquals("tk-bank", AppConfig.getDbPwd());
		assertEquals("_OK", ((List<?>) banks().get(0)).get(9));

		// A fresh payment screen tries the same code a second time.
		pay = Robolectric.buildActivity(OnlinePaymentActivity.class).setup().get();
		type(pay, R.id.etTel, code);
		click(pay, "充值");
		settle();
		assertEquals("充值码已经被使用", ShadowToast.getTextOfLatestToast());
	}

	/** J29 unpaid: the prices lead to Alipay, which answers not paid; the user sees its memo. */
	@Test
	public void anUnpaidAlipayOrderShowsItsMemo() {
		ChooseToBuy1Activity order = order(hubWithBank());
		click(order, "支付宝支付");
		settle();
		assertEquals("操作已经取消。", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(app).getNextStartedActivity());
	}

	/** J29 paid (the test makes Alipay answer 9000): GetSNCode gives the order's code and UserPay spends it. */
	@Test
	public void aPaidAlipayOrderSpendsItsCode() {
		ChooseToBuy1Activity order = order(hubWithBank());
		AliPay.setResultStatus("9000");
		// finally restores Alipay's answer so a failing click cannot leave later tests paid.
		try {
			click(order, "支付宝支付");
			settle();
		} finally {
			AliPay.setResultStatus("6001");
		}
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
		Intent paid = shadowOf(app).getNextStartedActivity();
		// The code is registered against the order number the payment screen passed on, for
		// UserPay to spend.
		ExamService.registerCode("SN" + System.nanoTime(), "101", paid.getStringExtra("dingdanhao"));
		Robolectric.buildActivity(ChooseToBuy2Activity.class, paid).setup();
		settle();
		open(PracticeMainActivity.class);
		// Paying removes the trial bank, as a recharge does.
		assertEquals(0, banks().size());
	}

	/** J7's gate: with the trial bank a chapter asks first; 立即充值 opens recharge, 免费试用 goes on to the questions. */
	@Test
	public void aTrialChapterOffersTrialOrRecharge() {
		PracticeListBActivity sections = section(hubWithBank(), "章节练习", "第一节 药物作用");
		press("立即充值");
		open(OnlinePaymentActivity.class);
		// The trial dialog comes back on every tap of the chapter.
		click(sections, "第一节 药物作用");
		press("免费试用");
		open(PracticeIndexActivity.class);
	}

	private static OnlinePaymentActivity payment(PracticeMainActivity hub) {
		click(hub, "在线充值");
		return open(OnlinePaymentActivity.class);
	}

	private static ChooseToBuy1Activity order(PracticeMainActivity hub) {
		click(payment(hub), "在线购买");
		ChooseToBuyActivity prices = open(ChooseToBuyActivity.class);
		settle();
		click(prices, "3个月 30元");
		return open(ChooseToBuy1Activity.class);
	}
}

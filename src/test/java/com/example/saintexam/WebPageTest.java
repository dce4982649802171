/*
 * These tests cover the web page screens and the test home page. They check which URL each WebView
 * loaded, through its shadow, and drive the WebChromeClient to check the progress title. The home
 * page test downloads the sample images first and then builds a fresh IndexActivity, which renders
 * text with inline image spans. Two other screens are only checked to build and fill their rows.
 */
package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ImageSpan;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J21 exam information and web pages, J32 the test home page, and the two screens that only open. */
@RunWith(RobolectricTestRunner.class)
public class WebPageTest extends AppTest {
	@Test
	public void forgottenPasswordOpensThePortalPageWithProgressInTheTitle() {
		click(Robolectric.buildActivity(LoginActivity.class).setup().get(), "找回密码");
		ExaminationInformationActivity page = open(ExaminationInformationActivity.class);
		WebView web = page.findViewById(R.id.wv);
		assertEquals("http://www.exam-portal.example/", shadowOf(web).getLastLoadedUrl());
		TextView title = page.findViewById(R.id.topTitle);
		// Progress below 100 replaces the page title with a percentage, and progress of 100
		// restores the title.
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 40);
		assertEquals("40%", title.getText().toString());
		shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
		assertEquals("考试资讯", title.getText().toString());
	}

	@Test
	public void shopPagesLoadTheirPage() {
		WebView shop = Robolectric.buildActivity(ShowWebPageActivity.class).setup().get().findViewById(R.id.wv);
		// The two shop screens load pages on different hosts, one over http and one over https.
		assertEquals("http://www.shop.example/chooseBuy.aspx", shadowOf(shop).getLastLoadedUrl());
		WebView zfb = Robolectric.buildActivity(TestZFBWebActivity.class).setup().get().findViewById(R.id.wv);
		assertEquals("https://www.exam-shop.example/chooseBuy.aspx", shadowOf(zfb).getLastLoadedUrl());
	}

	/** J32: the download button fetches TestImages.zip; the page then shows the sample with its images. */
	@Test
	public void testHomePageShowsTheSampleWithDownloadedImagesAndOpensTheOtherScreens() {
		// The first IndexActivity is used only to start the download. A second one is built after
		// settle, so it renders with the images already downloaded.
		click(Robolectric.buildActivity(IndexActivity.class).setup().get(), "下载图片");
		settle();
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		settle();
		Spanned text = (Spanned) ((TextView) index.findViewById(R.id.textView1)).getText();
		assertTrue(text.toString(), text.toString().contains("测试图片信息"));
		ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
		// Each of the five downloaded images becomes an ImageSpan in the text, and the first is
		// drawn 40 pixels wide.
		assertEquals(5, images.length);
		assertEquals(40, images[0].getDrawable().getIntrinsicWidth());
		click(index, "浏览网页");
		open(ShowWebPageActivity.class);
		click(index, "登录");
		open(LoginActivity.class);
	}

	@Test
	public void demoScreensOpen() {
		LinearLayout rows = Robolectric.buildActivity(ShowSubjectActivity.class).setup().get().findViewById(R.id.lldata);
		// ShowSubjectActivity fills its list with four rows, and ExamGuideTreeViewActivity only
		// has to build without failing.
		assertEquals(4, rows.getChildCount());
		assertNotNull(Robolectric.buildActivity(ExamGuideTreeViewActivity.class).setup().get());
	}
}

/*
 * Robolectric tests of the review screens reached from the hub. Each test stores its data by
 * acting in the app, opens the screen through visit, and checks lists, rows, toasts and the
 * question page it jumps to. answered() is the shared setup for wrong answers, learning record,
 * statistics and rankings. writeNote sends a note from the first question's notes button. list and
 * row read a screen's ListView01 through Robolectric's list shadow. The last tests cover screens
 * with nothing stored, with no network, and a note refused for an unknown user.
 */
package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * J14 favourites, J15 notes, J16 redo wrong answers, J17 learning record, J18 statistics,
 * J19 rankings and J20 exam guide, from the practice hub with a downloaded bank. What they show
 * is stored through the app: a star, a note or an answer given in chapter practice.
 */
@RunWith(RobolectricTestRunner.class)
public class ReviewTest extends AppTest {
	/**
	 * CHAPTER is the first trial chapter. JUDGE and SHARED are stem texts used to find rows and
	 * cards.
	 */
	private static final String CHAPTER = "第一节 药物作用", JUDGE = "按一级动力学消除的药物，半衰期与剂量无关。",
			SHARED = "首先应采取的措施是";

	@Test
	public void starredQuestionsAreListedByChapterOpenAndARemovalReloads() {
		PracticeMainActivity hub = hubWithBank();
		PracticeIndexActivity exam = practise(hub, CHAPTER);
		// Stars pages 0 and 3. After a single tap, the button's label reads 取消收藏.
		page(exam, 0).findViewById(R.id.btnsc).performClick();
		page(exam, 3).findViewById(R.id.btnsc).performClick();
		settle();
		assertEquals("取消收藏", text(page(exam, 0), R.id.textView6));
		MyCollectionActivity chapters = visit(hub, "我的收藏", MyCollectionActivity.class);
		// The chapter row reports 共2题 for the two starred questions.
		assertNotNull(row(chapters, "共2题 "));
		shadowOf(list(chapters)).clickFirstItemContainingText(CHAPTER);
		MyCollectionListActivity questions = open(MyCollectionListActivity.class);
		settle();
		shadowOf(list(questions)).clickFirstItemContainingText(JUDGE);
		// JUDGE is page index 3 of the chapter but index 1 of the starred list, so the opened
		// pager holds only starred questions.
		assertEquals(1, opened().viewPager.getCurrentItem());
		ListView rows = list(questions);
		int judge = shadowOf(rows).findIndexOfItemContainingText(JUDGE);
		// The long click is invoked on the listener directly with the row and its index. 删除 must
		// then reload the list down to one row.
		rows.getOnItemLongClickListener().onItemLongClick(rows, row(questions, JUDGE), judge, judge);
		press("删除");
		assertEquals(1, rows.getAdapter().getCount());
		assertNull(row(questions, JUDGE));
	}

	@Test
	public void notesShowMineAndOthersAndMyNotesOpenTheirQuestion() {
		PracticeMainActivity hub = hubWithBank();
		PracticeIndexActivity exam = practise(hub, CHAPTER);
		// The address differs on every run, so the login is always as a fresh account.
		String other = "n" + System.nanoTime() + "@example.com";
		writeNote(exam, "先记下");
		// After the first note, logging in as another user makes the second note theirs. The notes
		// screen then shows the new note first as 我的, with the earlier one below it.
		loginAs(other, "secret1");
		shadowOf(app).getNextStartedActivity(); // the subject screen login opened
		PracticeNotesActivity notes = writeNote(exam, "副作用在治疗量时出现");
		assertEquals("数据提交成功", ShadowToast.getTextOfLatestToast());
		LinearLayout shown = notes.findViewById(R.id.ll2);
		assertEquals(2, shown.getChildCount());
		assertEquals("我的", text(shown.getChildAt(0), R.id.textView2));
		assertEquals("副作用在治疗量时出现", text(shown.getChildAt(0), R.id.textView1));
		assertEquals("先记下", text(shown.getChildAt(1), R.id.textView1));
		// 我的笔记 lists only the current user's single note.
		MyNotesActivity mine = visit(hub, "我的笔记", MyNotesActivity.class);
		LinearLayout rows = mine.findViewById(R.id.lldata);
		assertEquals(1, rows.getChildCount());
		assertEquals("副作用在治疗量时出现", text(rows.getChildAt(0), R.id.textView2));
		// imageButton1 opens a popup whose ll1 starts MyNotesUpdateActivity. Tapping the row
		// itself opens the note's question.
		rows.getChildAt(0).findViewById(R.id.imageButton1).performClick();
		settle();
		mine.popup.getContentView().findViewById(R.id.ll1).performClick();
		settle();
		open(MyNotesUpdateActivity.class);
		rows.getChildAt(0).performClick();
		settle();
		assertTrue(question(page(opened(), 0)).contains("下列哪项是药物的副作用？"));
	}

	@Test
	public void wrongAnswersAreListedByChapterAndOpenAtTheQuestion() {
		PracticeMainActivity hub = answered();
		ErrorRedoActivity chapters = visit(hub, "错题重做", ErrorRedoActivity.class);
		// The wrong answers on questions 2 and 3 give 共2题.
		assertNotNull(row(chapters, "共2题 "));
		shadowOf(list(chapters)).clickFirstItemContainingText(CHAPTER);
		ErrorRedoListActivity cards = open(ErrorRedoListActivity.class);
		settle();
		assertEquals("1/1", text(cards, R.id.textView31));
		click(cards, SHARED);
		settle();
		PracticeIndexActivity redo = opened();
		// The redo holds only the two wrong questions, and the SHARED card opens the second of
		// them.
		assertEquals(2, redo.pageItems.size());
		assertEquals(1, redo.viewPager.getCurrentItem());
	}

	@Test
	public void learningRecordRestoresEarlierAnswersReadOnly() {
		PracticeMainActivity hub = answered();
		LearningRecordActivity record = visit(hub, "学习记录", LearningRecordActivity.class);
		shadowOf(list(record)).clickFirstItemContainingText(CHAPTER);
		settle();
		PracticeIndexActivity earlier = opened();
		assertEquals("学习记录", text(earlier, R.id.tvNames));
		// Question 1 was answered with option 0, so in the record that option is checked but
		// disabled.
		CompoundButton a = page(earlier, 0).optionsLayout.getChildAt(0).findViewById(R.id.radioButton1);
		assertTrue(a.isChecked());
		assertFalse(a.isEnabled());
	}

	@Test
	public void statisticsShowDoneAndWrongPerChapter() {
		StatisticalActivity stat = visit(answered(), "统计", StatisticalActivity.class);
		View chapter = ((LinearLayout) stat.findViewById(R.id.lldata)).getChildAt(0);
		assertEquals(CHAPTER, text(chapter, R.id.textView1));
		// 3 done and 2 wrong match the three answers given in answered().
		assertEquals("已做:3", text(chapter, R.id.textView2));
		assertEquals("错题:2", text(chapter, R.id.textView3));
	}

	@Test
	public void rankingCardsOpenTheirQuestion() {
		TestChartsActivity ranking = visit(answered(), "试题排行", TestChartsActivity.class);
		click(ranking, SHARED);
		settle();
		PracticeIndexActivity exam = opened();
		// The ranking card must open the pager at a page whose stem contains SHARED.
		assertTrue(question(page(exam, exam.viewPager.getCurrentItem())).contains(SHARED));
		click(ranking, "收藏排行");
		open(TestChartsSCActivity.class);
	}

	@Test
	public void examGuideBrowsesToALeafAndShowsItsHtmlWithUnpackedImages() {
		ExamGuideNewActivity root = visit(hubWithBank(), "考试指南", ExamGuideNewActivity.class);
		click(root, "报考指南");
		settle();
		ExamGuideNewActivity branch = open(ExamGuideNewActivity.class);
		settle();
		click(branch, "考场须知");
		settle();
		ExamGuideNewShowActivity leaf = open(ExamGuideNewShowActivity.class);
		settle();
		assertEquals("考场须知", text(leaf, R.id.topTitle));
		// The WebView's last loadDataWithBaseURL content must hold the leaf text and an img src
		// pointing at the unpacked g1.png, which must exist as a file.
		String html = shadowOf((WebView) leaf.findViewById(R.id.wv)).getLastLoadDataWithBaseURL().data;
		String image = AppConfig.getImgNameKszn() + "g1.png";
		assertTrue(html, html.contains("请携带准考证和身份证。") && html.contains("src=\"file:" + image + "\""));
		assertTrue(new File(image).isFile());
	}

	@Test
	public void withNothingStoredTheListsSaySo() {
		PracticeMainActivity hub = hubWithBank();
		// With nothing stored, the list screens set no adapter and toast 没有数据. Notes toast 暂时没有数据,
		// and statistics show no rows.
		assertNull(list(visit(hub, "错题重做", ErrorRedoActivity.class)).getAdapter());
		assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
		assertNull(list(visit(hub, "学习记录", LearningRecordActivity.class)).getAdapter());
		assertEquals("没有数据", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((LinearLayout) visit(hub, "我的笔记", MyNotesActivity.class).findViewById(R.id.lldata)).getChildCount());
		assertEquals("暂时没有数据", ShadowToast.getTextOfLatestToast());
		assertNull(list(visit(hub, "我的收藏", MyCollectionActivity.class)).getAdapter());
		assertEquals(0, ((LinearLayout) visit(hub, "统计", StatisticalActivity.class).findViewById(R.id.lldata)).getChildCount());
	}

	@Test
	public void withoutNetworkEachReviewScreenSaysSo() {
		PracticeMainActivity hub = hubWithBank();
		// The connection is removed without a broadcast, so each screen finds it gone when it
		// opens.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		String[] buttons = { "我的收藏", "错题重做", "学习记录", "统计", "我的笔记", "试题排行" };
		Class<?>[] screens = { MyCollectionActivity.class, ErrorRedoActivity.class, LearningRecordActivity.class,
				StatisticalActivity.class, MyNotesActivity.class, TestChartsActivity.class };
		for (int i = 0; i < buttons.length; i++) {
			// The toast record is reset before each screen, so the assertion sees that screen's
			// toast and not one left from the previous screen.
			ShadowToast.reset();
			visit(hub, buttons[i], screens[i].asSubclass(Activity.class));
			assertEquals(buttons[i], "网络连接不可用,请检查网络设置", ShadowToast.getTextOfLatestToast());
		}
	}

	@Test
	public void aNoteRefusedByTheServiceSaysSo() {
		PracticeIndexActivity exam = practise(hubWithBank(), CHAPTER);
		// With an id the service does not know, posting the note fails with the 数据异常 toast.
		UserPrefs.setUserId(999999); // an account the service no longer knows
		writeNote(exam, "先记下");
		assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
	}

	// ---- through the app

	/** The hub after practice with question 1 right and both A3 sub-questions (2 and 3) wrong. */
	private PracticeMainActivity answered() {
		PracticeMainActivity hub = hubWithBank();
		PracticeIndexActivity exam = practise(hub, CHAPTER);
		// Each pair is a page and an option: page 0 option 0, page 1 option 0, and page 2 option
		// 1.
		for (int[] pick : new int[][] { { 0, 0 }, { 1, 0 }, { 2, 1 } })
			page(exam, pick[0]).optionsLayout.getChildAt(pick[1]).findViewById(R.id.radioButton1).performClick();
		settle();
		return hub;
	}

	/** The notes button of the first question, then a note written and sent. */
	private static PracticeNotesActivity writeNote(PracticeIndexActivity exam, String note) {
		// btnbj on page 0 opens the notes screen. The note is then typed, sent with 发表 and settled
		// before the screen is returned.
		page(exam, 0).findViewById(R.id.btnbj).performClick();
		settle();
		PracticeNotesActivity notes = open(PracticeNotesActivity.class);
		settle();
		type(notes, R.id.editText1, note);
		click(notes, "发表");
		settle();
		return notes;
	}

	/** A hub button, then the screen it opened, settled. */
	private static <T extends Activity> T visit(PracticeMainActivity hub, String button, Class<T> screen) {
		click(hub, button);
		// Settles after open so the screen's loading has finished before the caller inspects it.
		T shown = open(screen);
		settle();
		return shown;
	}

	private static String question(PracticeView page) {
		return text(page, R.id.textView2);
	}

	private static ListView list(Activity screen) {
		return screen.findViewById(R.id.ListView01);
	}

	private static View row(Activity screen, String text) {
		// findItemContainingText returns null when no row holds the text, which the removal check
		// relies on.
		return shadowOf(list(screen)).findItemContainingText(text);
	}
}

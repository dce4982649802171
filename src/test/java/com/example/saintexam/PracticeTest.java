/*
 * Robolectric tests of practising questions: chapter, quick and random practice, the answer sheet,
 * the settings screen and question images. They also cover random drawing from the bank and
 * practice preferences kept across a restart. Most tests reach PracticeIndexActivity through
 * AppTest's hub helpers, tap options with choose, and check the answer block's text views or the
 * UserStat reply fetched with call. ExamTest also uses the static helpers choose, more and call;
 * call sends a SOAP request through WebServiceClient with the current user id and module id.
 */
package com.example.saintexam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.example.app.exam.AnswerCodec;
import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.example.db.MainDb;
import com.example.loader.ResourceSelector;
import com.jalreza.frameworks.managers.ZipImageLoader;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** J7 chapter practice, J8 quick practice, J10 random practice, J12 answer sheet, J13 settings, J30 image. */
@RunWith(RobolectricTestRunner.class)
public class PracticeTest extends AppTest {
	@Test
	public void chapterPracticeShowsEachAnswerAndPostsIt() {
		PracticeIndexActivity exam = practise(hubWithBank(), "第一节 药物作用");
		// Pages 0, 1, 3 and 4 of the chapter are used as a single-choice, a shared-stem, a
		// true/false and a multiple-choice question.
		PracticeView single = page(exam, 0), shared = page(exam, 1), judge = page(exam, 3), multi = page(exam, 4);
		choose(single, 0);
		assertEquals("您答对了", text(single, R.id.textView3));
		assertEquals("正确答案:A", text(single, R.id.textView4));
		assertEquals("解析:副作用在治疗量时出现。", text(single, R.id.textView5));
		choose(shared, 0);
		assertEquals("您的选择: A (答错了)", text(shared, R.id.textView3));
		assertEquals("正确答案:C", text(shared, R.id.textView4));
		choose(judge, 1);
		assertEquals("您的选择: 错 (答错了)", text(judge, R.id.textView3));
		assertEquals("正确答案:对", text(judge, R.id.textView4));
		// A multiple-choice answer needs several ticks and then submitButton. Options 0 to 2 match
		// the answer A|B|C that the quick-practice test finds checked.
		for (int i = 0; i < 3; i++)
			choose(multi, i);
		assertEquals(View.VISIBLE, multi.submitButton.getVisibility());
		multi.submitButton.performClick();
		settle();
		assertEquals("您答对了", text(multi, R.id.textView3));
		assertEquals("2&3&1", call("UserStat"));
	}

	@Test
	public void aTextAnswerShowsTheReferenceAndAnEmptyOneHidesIt() {
		PracticeIndexActivity exam = practise(hubWithBank(), "第二节 药物代谢");
		PracticeView essay = page(exam, 3);
		TextView input = (TextView) essay.optionsLayout.getChildAt(0).findViewById(R.id.radioButton1);
		// The test settles after each edit so the screen reacts to the new text. Clearing the text
		// later hides both the submit button and the answer block.
		input.setText("肝脏");
		settle();
		essay.submitButton.performClick();
		assertEquals("正确答案:肝脏；代谢使药物失活并利于排泄。", text(essay, R.id.textView4));
		assertEquals(View.VISIBLE, essay.answerLayout.getVisibility());
		input.setText("");
		settle();
		assertEquals(View.GONE, essay.submitButton.getVisibility());
		assertEquals(View.GONE, essay.answerLayout.getVisibility());
	}

	@Test
	public void quickPracticeCardOpensThatQuestion() {
		section(hubWithBank(), "快速练习", "第一节 药物作用");
		// 免费试用 answers the trial prompt that a chapter raises when only the trial bank is
		// recorded.
		press("免费试用");
		PracticeQuickActivity quick = open(PracticeQuickActivity.class);
		assertEquals("1/1", text(quick, R.id.textView31));
		click(quick, "下列属于药物不良反应的有");
		settle();
		PracticeIndexActivity exam = opened();
		// The card opens the pager at index 4, the multiple-choice page, where the recorded answer
		// A|B|C shows as the first three options ticked.
		assertEquals(4, exam.viewPager.getCurrentItem());
		String checked = "";
		for (int i = 0; i < 4; i++)
			checked += ((Checkable) page(exam, 4).optionsLayout.getChildAt(i).findViewById(R.id.radioButton1)).isChecked() ? "X" : "-";
		assertEquals("the answer A|B|C shows checked", "XXX-", checked);
		// Going back from the question screen asks for confirmation, which is pressed here.
		exam.onBackPressed();
		press("确认");
	}

	@Test
	public void randomPracticeDrawsEveryType() {
		click(hubWithBank(), "随机练习");
		settle();
		PracticeIndexActivity exam = opened();
		assertEquals("随机练习", text(exam, R.id.tvNames));
		TreeSet<String> types = new TreeSet<>();
		// QuestionTypes.sectionList holds the drawn questions, and their tags must span all ten
		// types listed in the assertion.
		for (QuestionRecord q : QuestionTypes.sectionList)
			types.add(q.getTag());
		assertEquals("[A1, A3, B, C, G, J, N, T, X, Z]", types.toString());
		assertEquals(exam.questions.size(), exam.pageItems.size());
	}

	@Test
	public void answerSheetFiltersAndJumps() {
		PracticeIndexActivity exam = practise(hubWithBank(), "第一节 药物作用");
		choose(page(exam, 0), 0);
		choose(page(exam, 3), 1);
		PracticeSheetsActivity sheet = more(exam, "答题卡", PracticeSheetsActivity.class);
		// Cards 1 to 5 are the chapter's pages. After a right answer on 1 and a wrong one on 4, 错题
		// leaves card 4 and 未答 leaves 2, 3 and 5.
		assertEquals("[1, 2, 3, 4, 5]", shown(sheet).toString());
		click(sheet, "错题");
		assertEquals("[4]", shown(sheet).toString());
		click(sheet, "未答");
		assertEquals("[2, 3, 5]", shown(sheet).toString());
		click(sheet, "全部");
		click(sheet, "4");
		settle();
		assertTrue(sheet.isFinishing());
		// The sheet's result is delivered by hand with request code 1. Card 4 moves the pager to
		// index 3, one less than the card number.
		shadowOf(exam).receiveResult(new Intent(exam, PracticeSheetsActivity.class), 1, shadowOf(sheet).getResultIntent());
		assertEquals(3, exam.viewPager.getCurrentItem());
	}

	@Test
	public void settingsResizeNightModeRestoreAndClearTheBank() {
		click(hubWithBank(), "随机练习");
		settle();
		// The controller is kept so the question screen can be paused and resumed after the
		// settings change.
		ActivityController<PracticeIndexActivity> run = Robolectric.buildActivity(
				PracticeIndexActivity.class, shadowOf(app).getNextStartedActivity()).setup();
		settle();
		PracticeIndexActivity exam = run.get();
		PracticeSetingActivity settings = more(exam, "设置", PracticeSetingActivity.class);
		click(settings, "字体大小");
		((Checkable) settings.zitiView.findViewById(R.id.radio4)).setChecked(true);
		settings.zitiView.findViewById(R.id.button1).performClick();
		settle();
		assertEquals("当前字体大小为:超大", text(settings, R.id.textView1));
		settings.findViewById(R.id.checkBox1).performClick();
		assertEquals("当前模式: 夜间", text(settings, R.id.textView2));
		// Pausing and resuming makes the question screen apply the new settings. An option's text
		// size must then equal the stem's.
		run.pause().resume();
		TextView option = (TextView) page(exam, 0).optionsLayout.getChildAt(0).findViewById(R.id.radioButton1);
		assertEquals(((TextView) page(exam, 0).findViewById(R.id.textView2)).getTextSize(), option.getTextSize(), 0);
		click(settings, "恢复默认设置");
		assertEquals("当前字体大小为:中(默认)", text(settings, R.id.textView1));
		assertEquals("当前模式: 白天", text(settings, R.id.textView2));
		// The bank file is the app files directory joined with the bank address. Confirming 重新下载题库
		// must delete the file and empty downLoadTKTB by the time the hub reopens.
		File bank = new File(AppConfig.getAppFilesDir() + AppConfig.getDbUrl());
		assertTrue(bank.exists());
		click(settings, "重新下载题库");
		press("确认");
		open(PracticeMainActivity.class);
		assertTrue(new MainDb(app).query("select * from downLoadTKTB").isEmpty());
		assertTrue(!bank.exists());
	}

	@Test
	public void tappingAQuestionImageShowsItFromTheBankZip() {
		click(hubWithBank(), "随机练习");
		settle();
		PracticeIndexActivity exam = opened();
		TextView stem = (TextView) page(exam, 0).findViewById(R.id.textView2);
		((Spanned) stem.getText()).getSpans(0, stem.getText().length(), ClickableSpan.class)[0].onClick(stem);
		ShowImgForZipActivity image = open(ShowImgForZipActivity.class);
		assertEquals(40, image.bitmap.getWidth());
		assertEquals(24, image.bitmap.getHeight());
	}

	@Test
	public void aMissingImageArchiveLeavesNoImagesOfTheOneBefore() {
		hubWithBank();
		ZipImageLoader images = ZipImageLoader.getInstance();
		String image = AppConfig.getImgName() + "/q2.png";
		assertNotNull(images.loadBitmap(image));
		// Loading a path to a zip that does not exist must also drop the images of the zip loaded
		// before, so q2.png is no longer found.
		images.load(AppConfig.getAppFilesDir() + "/missing.zip");
		assertNull(images.loadBitmap(image));
	}

	/** Random practice draws across the bank's types, not the first twenty questions in type order. */
	@Test
	public void randomPracticeDrawsBeyondTheFirstTypeInOrder() {
		PracticeMainActivity hub = hubWithBank();
		// The bank file is opened read-write and 20 extra A1 rows with F5 '2' are added. A draw of
		// the first twenty in type order would then return only A1.
		SQLiteDatabase bank = SQLiteDatabase.openDatabase(AppConfig.getAppFilesDir() + AppConfig.getDbUrl(), null, SQLiteDatabase.OPEN_READWRITE);
		for (int i = 0; i < 20; i++)
			bank.execSQL("INSERT INTO Main VALUES(?, 'A1', '101', '', '2')", new Object[] { "90" + i });
		bank.close();
		click(hub, "随机练习");
		settle();
		opened();
		TreeSet<String> types = new TreeSet<>();
		for (QuestionRecord q : QuestionTypes.sectionList)
			types.add(q.getTag());
		// Once A1, A3, B and Z are removed, some other type must remain; the set's text serves as
		// the failure message.
		types.removeAll(List.of("A1", "A3", "B", "Z"));
		assertFalse(types.toString(), types.isEmpty());
	}

	/** A chapter test's request for one matching (B) question draws either of the bank's two, not always the first. */
	@Test
	public void aMatchingRequestDrawsAtRandom() {
		hubWithBank();
		TreeSet<String> drawn = new TreeSet<>();
		// Thirty draws for section 2-1 must return both B ids, 212 and 213, each joined to the
		// encoded type by &. With two candidates drawn evenly, the chance of missing one is 2 in
		// 2^30.
		for (int i = 0; i < 30; i++) {
			ResourceSelector.build("", "2-1", app);
			// ResourceSelector.result is static, so it is read right after each build.
			drawn.add(ResourceSelector.result);
		}
		String b = AnswerCodec.encodeAnswerCode("B");
		assertEquals(new TreeSet<>(List.of(b + "&212", b + "&213")), drawn);
	}

	/** The practice mode and the send-error flag are read back from data.xml after a restart. */
	@Test
	public void thePracticeModeAndSendErrorFlagSurviveARestart() throws Exception {
		QuestionTypes.setPracticeMode("章节测试");
		QuestionTypes.setSendErrFlag("false");
		// Reads the class's bytes from the classpath so that a fresh loader can define a second
		// copy whose static fields start over.
		byte[] code = QuestionTypes.class.getResourceAsStream("QuestionTypes.class").readAllBytes();
		// A second copy of the class, as a new process loads it: its fields start as declared.
		Class<?> restarted = new ClassLoader(QuestionTypes.class.getClassLoader()) {
			// defineClass in a child loader gives a distinct Class object under the same name, so
			// the two copies share no statics.
			Class<?> load() {
				return defineClass(QuestionTypes.class.getName(), code, 0, code.length);
			}
		}.load();
		// data.xml's path is fixed when the class is first used, which may have been in an earlier test.
		Files.copy(Paths.get((String) field(QuestionTypes.class, "dbFilePath", null)), Paths.get((String) field(restarted, "dbFilePath", null)), StandardCopyOption.REPLACE_EXISTING);
		// Called through reflection, the fresh copy must read both values back from the copied
		// data.xml.
		assertEquals("章节测试", restarted.getMethod("getPracticeMode").invoke(null));
		assertEquals("false", restarted.getMethod("getSendErrFlag").invoke(null));
	}

	// ---- helpers shared with ExamTest and SettingsTest

	/** Taps option i (radio button, check box or true/false) of a question page. */
	static void choose(PracticeView page, int i) {
		// Each option row holds its control under radioButton1, whatever its kind. Settling lets
		// the click's effects finish before the caller checks them.
		page.optionsLayout.getChildAt(i).findViewById(R.id.radioButton1).performClick();
		settle();
	}

	/** "更多" on the question screen, then a button of its popup, which opens the given screen. */
	static <T extends Activity> T more(PracticeIndexActivity exam, String button, Class<T> screen) {
		// 更多 opens a popup with three buttons. The one whose label matches is clicked, and open
		// returns the screen it started.
		click(exam, "更多");
		View popup = exam.popupWindow.getContentView();
		for (int id : new int[] { R.id.button1, R.id.button2, R.id.button3 })
			if (text(popup, id).equals(button))
				popup.findViewById(id).performClick();
		settle();
		return open(screen);
	}

	/** The SOAP reply of the stand-in service to a method for this user and module. */
	static String call(String method) {
		HashMap<String, String> p = new HashMap<>();
		// The user id and module id come from the app's stored state, so the reply reflects what
		// the app itself posted.
		p.put("UserID", "" + UserPrefs.getUserId());
		p.put("Mid", AppConfig.getMkId());
		// The request goes through invokeSoapIfConnected. String.valueOf turns a null reply into
		// the text null.
		return String.valueOf(WebServiceClient.invokeSoapIfConnected("", method, p, "http://203.0.113.10/x", RuntimeEnvironment.getApplication()));
	}

	/** The numbers of the answer-sheet cards on show. */
	private static List<String> shown(Activity sheet) {
		List<String> numbers = new ArrayList<>();
		// divLL is the root under which the answer-sheet cards are laid out.
		collect(sheet.findViewById(R.id.divLL), numbers);
		return numbers;
	}

	private static void collect(View view, List<String> numbers) {
		// A view counts only if its id is button1 and it is shown, so cards hidden by a filter are
		// skipped. The depth-first walk keeps the numbers in layout order.
		if (view.getId() == R.id.button1 && view.isShown())
			numbers.add(((TextView) view).getText().toString());
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			collect(((ViewGroup) view).getChildAt(i), numbers);
	}
}

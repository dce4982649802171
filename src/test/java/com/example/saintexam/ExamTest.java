/*
 * Robolectric tests of the chapter test and the mock exam. Each reaches PracticeIndexActivity
 * through the hub with a downloaded bank, answers some pages and grades with 批阅 and its 确认. It
 * then checks the score popup and each page's verdict. The stats posted for this user and module
 * are read back with PracticeTest.call("UserStat"), whose reply is rows joined by | with fields
 * joined by &. Helpers find an option's index from the recorded answer letter, type counts into
 * the rows of question types, and read the four lines of the score popup.
 */
package com.example.saintexam;

import static com.example.saintexam.PracticeTest.call;
import static com.example.saintexam.PracticeTest.choose;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.app.exam.QuestionRecord;
import com.jalreza.frameworks.soap.HtmlUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J9 chapter test and grading, J11 mock exam. */
@RunWith(RobolectricTestRunner.class)
public class ExamTest extends AppTest {
	@Test
	public void chapterTestGradesAnsweredAndUnansweredQuestions() {
		PracticeIndexActivity exam = chapterTest();
		assertEquals("章节测试", text(exam, R.id.tvNames));
		// The trial bank's chapter test has 11 pages, the last of which, index 10, is left
		// unanswered.
		assertEquals(11, exam.pageItems.size());
		PracticeView right = page(exam, 0), wrong = page(exam, 1), blank = page(exam, 10);
		choose(right, letter(right.question));
		// The wrong pick is the next option round the four: a correct index of 2 gives 3, and a
		// correct 3 wraps to 0.
		choose(wrong, (letter(wrong.question) + 1) % 4);
		// In a test, choosing an option does not reveal the answer block before grading.
		assertEquals(View.GONE, right.answerLayout.getVisibility());
		// The expected rate is 1 right over 6 answered, 16.7 shown as 16%. The unanswered pages
		// count only toward the total of 11.
		grade(exam);
		// 2 chosen, plus the 4 text questions, whose option set holds their reference answer
		assertEquals("[本次答题数量:6题, 正确率:16%, 答对:1题, 总题数:11题]", window(exam));
		assertEquals("您答对了", text(right, R.id.textView3));
		assertEquals("您的选择: " + wrong.question.getOptionSet() + " (答错了)", text(wrong, R.id.textView3));
		assertEquals("您没有答题", text(blank, R.id.textView3));
		int done = 0, missed = 0;
		// Each UserStat row is fields joined by &. Field 1 is summed as done and field 2 as wrong,
		// so the reply 2&1&1|3&4&0 sums to 5 done and 1 wrong.
		for (String row : call("UserStat").split("\\|")) {
			done += Integer.parseInt(row.split("&")[1]);
			missed += Integer.parseInt(row.split("&")[2]);
		}
		assertEquals("6 posted, 1 wrong", done + " posted, " + missed + " wrong");
	}

	/** A multiple-choice answer, itself letters joined by "|", is kept whole by PostRedoWrongList. */
	@Test
	public void aMultipleChoiceAnswerIsPostedWhole() {
		PracticeIndexActivity exam = chapterTest();
		for (int i = 0; i < exam.pageItems.size(); i++)
			if (page(exam, i).question.getTag().equals("X")) {
				choose(page(exam, i), 0);
				choose(page(exam, i), 2);
			}
		grade(exam);
		// the 4 text questions, right, and the multiple-choice one, wrong
		assertEquals("2&1&1|3&4&0", call("UserStat"));
	}

	@Test
	public void mockExamOfChosenChaptersAndCountsIsGraded() {
		// All chapters are deselected and only 第一节 药物作用 is chosen, with one single-choice and one
		// true/false question requested.
		click(hubWithBank(), "模拟考试");
		MockExaminationActivity chapters = open(MockExaminationActivity.class);
		settle();
		click(chapters, "取消全选");
		click(chapters, "第一节 药物作用");
		click(chapters, "下一步");
		MockExamination1Activity counts = open(MockExamination1Activity.class);
		count(counts, "普通单选题", "1");
		count(counts, "判断题", "1");
		click(counts, "开始考试");
		settle();
		PracticeIndexActivity exam = opened();
		assertEquals("模拟考试", text(exam, R.id.tvNames));
		// The pages come out in type order, the A1 question before the J one.
		assertEquals("A1 J", page(exam, 0).question.getTag() + " " + page(exam, 1).question.getTag());
		choose(page(exam, 0), 0);
		grade(exam);
		assertEquals("[本次答题数量:1题, 正确率:100%, 答对:1题, 总题数:2题]", window(exam));
		// The popup's imageView2 is expected to be visible here, where the one answered question
		// is right.
		assertEquals(View.VISIBLE, exam.popupWindow.getContentView().findViewById(R.id.imageView2).getVisibility());
		assertEquals("2&1&0", call("UserStat"));
	}

	@Test
	public void anExamWithNoQuestionsSaysSo() {
		click(hubWithBank(), "模拟考试");
		MockExaminationActivity chapters = open(MockExaminationActivity.class);
		settle();
		// No counts are typed before 开始考试, so the exam opens with no pages and toasts 数据错误.
		click(chapters, "下一步");
		click(open(MockExamination1Activity.class), "开始考试");
		settle();
		PracticeIndexActivity exam = open(PracticeIndexActivity.class);
		assertEquals(0, exam.pageItems.size());
		assertEquals("数据错误", ShadowToast.getTextOfLatestToast());
	}

	/** The chapter test of the trial bank, from the hub. */
	private PracticeIndexActivity chapterTest() {
		// Takes the hub's 章节练习, then 章节测试 on the next screen, and returns the question screen that
		// was started.
		click(hubWithBank(), "章节练习");
		click(open(PracticeMain1Activity.class), "章节测试");
		settle();
		return opened();
	}

	/** The index of the correct option of a single-choice question. */
	private static int letter(QuestionRecord q) {
		// Walks the indexes upward until HtmlUtils.indexToLetter matches the question's
		// explanation field, which holds the answer letter of a single-choice question.
		for (int i = 0;; i++)
			if (HtmlUtils.indexToLetter(i).equals(q.getExplanation()))
				return i;
	}

	/** Types a count into the row of a question type. */
	private static void count(MockExamination1Activity screen, String type, String n) {
		// Each child of titlesAll is one type row. Its tvt1 label is matched against the type, and
		// its editText1 receives the count.
		ViewGroup rows = (ViewGroup) screen.findViewById(R.id.titlesAll);
		for (int i = 0; i < rows.getChildCount(); i++)
			if (text(rows.getChildAt(i), R.id.tvt1).equals(type))
				((TextView) rows.getChildAt(i).findViewById(R.id.editText1)).setText(n);
	}

	/** 批阅 on the first page, confirmed. */
	private static void grade(PracticeIndexActivity exam) {
		// 批阅 asks for confirmation. 确认 is pressed after settle so the score popup appears.
		click(exam, "批阅");
		settle();
		press("确认");
	}

	/** The four counts of the score window. */
	private static String window(PracticeIndexActivity exam) {
		// Reads textView1 to textView4 of the score popup in order, joined in brackets with
		// commas, so they can be compared with one string.
		View w = exam.popupWindow.getContentView();
		return "[" + text(w, R.id.textView1) + ", " + text(w, R.id.textView2) + ", " + text(w, R.id.textView3) + ", "
				+ text(w, R.id.textView4) + "]";
	}
}

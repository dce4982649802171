/*
 * Builds and drives one question page of a practice or exam pager. setQuestion takes a
 * QuestionRecord, sets which toolbar areas show for the current practice mode read from
 * QuestionTypes, and fills optionsLayout with option views chosen by the question's tag, one per
 * '|'-separated entry of the answer key. Option views report taps through optionHandler;
 * selectOption, selectOptionByAnswer and updateSubmitVisibility then store the choice on the
 * record and reveal the result via showAnswer, which compares the stored choice with the
 * explanation string. Font size comes from the shared QuestionTypes.fontSize, and background work
 * goes to a pool of five threads created per view.
 */
package com.example.saintexam;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTagState;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class PracticeView extends LinearLayout implements Cloneable {
  Context context;
  private LinearLayout containerLayout;
  private RadioGroup radioGroup;
  private List itemList;
  LinearLayout optionsLayout;
  LinearLayout answerLayout;

  Handler parentHandler;
  QuestionRecord question;

  /**
   * Five worker threads per view; loadInBackground and submitInBackground queue their tasks here
   * so that work runs off the UI thread.
   */
  ExecutorService executor = Executors.newFixedThreadPool(5);

  private TextView questionText;
  private TextView stemText;
  private String defaultColor = "#000000";
  /**
   * correctColor and wrongColor are parsed with Color.parseColor to colour the result line in
   * showAnswer and showReviewAnswer.
   */
  private String correctColor = "#469A26";
  private String wrongColor = "#ff0000";
  Boolean checked = false;
  /**
   * Mirrors QuestionTypes.isFavorited() as read at the end of setQuestion or refreshFavoriteState;
   * refreshFavoriteIcon draws from it.
   */
  Boolean favorited = false;
  /**
   * Set by the first call to submitInBackground and never cleared within this class, so each view
   * queues at most one submission task.
   */
  Boolean submitting = false;
  Boolean reviewing = false;
  Button submitButton;
  private TextView resultText;
  private TextView answerText;
  private TextView analysisText;
  private Activity activity;
  private TextView commonStemText;
  private TextView favoriteText;

  /**
   * Passed to every Html.fromHtml call below so that img tags in the stem, shared stem and answer
   * can be loaded.
   */
  final Html.ImageGetter imageGetter = new HtmlImageGetter(this);

  /**
   * Handed to every option view through bindOption or bindHandler; this is how option taps reach
   * this view.
   */
  final Handler optionHandler = new ExamHandler(this);

  final Handler answerHandler = new ResultHandler(this);

  /**
   * Inflates the pager layout into this view and looks up its widgets. Each toolbar area and the
   * image button inside it get the same listener, so a tap on either runs the same action.
   */
  public PracticeView(Activity activity, Context context, Handler parentHandler) {
    super(context, null);
    this.context = context;
    this.activity = activity;
    this.parentHandler = parentHandler;

    LayoutInflater inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.practice_view_pager, this);

    questionText = (TextView) findViewById(R.id.textView1);
    favoriteIcon = (ImageView) findViewById(R.id.imageView1);
    stemText = (TextView) findViewById(R.id.textView2);
    optionsLayout = (LinearLayout) findViewById(R.id.llAS);
    resultText = (TextView) findViewById(R.id.textView3);
    answerLayout = (LinearLayout) findViewById(R.id.llDA);
    // The answer panel starts hidden; showAnswer or showReviewAnswer makes it visible.
    answerLayout.setVisibility(View.GONE);
    answerText = (TextView) findViewById(R.id.textView4);
    analysisText = (TextView) findViewById(R.id.textView5);
    favoriteText = (TextView) findViewById(R.id.textView6);
    submitButton = (Button) findViewById(R.id.button1);
    commonStemText = (TextView) findViewById(R.id.textViewTiGan);
    markLayout = (RelativeLayout) findViewById(R.id.btnbj);
    // markClickListener and the other listener fields are already set here even though they are
    // declared further down, because Java runs every field initialiser before the constructor
    // body.
    markLayout.setOnClickListener(markClickListener);
    markButton = (ImageButton) findViewById(R.id.imageButton11);
    markButton.setOnClickListener(markClickListener);
    this.collectLayout = (RelativeLayout) findViewById(R.id.btnsc);
    this.collectLayout.setOnClickListener(collectClickListener);
    this.collectButton = (ImageButton) findViewById(R.id.imageButton1);
    this.collectButton.setOnClickListener(collectClickListener);
    this.feedbackLayout = (RelativeLayout) findViewById(R.id.btnfk);
    this.feedbackLayout.setOnClickListener(feedbackClickListener);
    this.feedbackButton = (ImageButton) findViewById(R.id.imageButton1111);
    this.feedbackButton.setOnClickListener(feedbackClickListener);

    this.commentLayout = (RelativeLayout) findViewById(R.id.btnpy);
    this.commentLayout.setOnClickListener(commentClickListener);
    this.commentButton = (ImageButton) findViewById(R.id.imageButton12);
    this.commentButton.setOnClickListener(commentClickListener);

  }

  /**
   * Inflates the same layout but binds only the title, favourite icon and stem views; every other
   * widget field stays null, so the setup and answer methods here cannot run on an instance built
   * this way.
   */
  private PracticeView(Context context) {
    super(context);
    LayoutInflater inflater = (LayoutInflater) context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    inflater.inflate(R.layout.practice_view_pager, this);

    questionText = (TextView) findViewById(R.id.textView1);
    favoriteIcon = (ImageView) findViewById(R.id.imageView1);
    stemText = (TextView) findViewById(R.id.textView2);

  }

  /**
   * Wraps the bitmap as a Drawable without supplying a Resources object.
   */
  public static Drawable bitmapToDrawable(Bitmap bitmap) {
    return new BitmapDrawable(bitmap);
  }

  /**
   * getMethod finds only public methods, inherited ones included, so a non-public method of that
   * name raises NoSuchMethodException; an exception thrown inside the called method arrives
   * wrapped in InvocationTargetException.
   */
  private static Object callNoArgMethod(Object target, String methodName)
          throws IllegalAccessException, NoSuchMethodException,
          InvocationTargetException {
    // 通过反射获取目标对象的方法
    Method method = target.getClass().getMethod(methodName);
    // 执行方法
    return method.invoke(target);
  }

  /**
   * Bound to submitButton only for multi-select and text questions, where an answer is not final
   * until submitted.
   */
  private View.OnClickListener submitClickListener = new SelectAllClickListener(this);

  /**
   * Called with the tapped option's zero-based index. Its letter from HtmlUtils.indexToLetter
   * becomes the stored choice and the result is shown; then every option other than the tapped one
   * is deselected. setEnabledState receives false in practice modes, so options are disabled after
   * one pick, and true in the two exam modes so the pick can change. Every child must be a
   * SingleChoiceOptionView or the cast throws.
   */
  void selectOption(int no) {
    question.setOptionSet(HtmlUtils.indexToLetter(no));
    showAnswer();
    for (int i = 0; i < optionsLayout.getChildCount(); i++) {
      SingleChoiceOptionView optionView;
      optionView = (SingleChoiceOptionView) optionsLayout.getChildAt(i);
      optionView.setEnabledState(!isPracticeMode());
      if (i != no)
        optionView.setSelected(Boolean.valueOf(false));
    }
  }

  /**
   * Same flow as selectOption, but the stored choice is the given answer string rather than a
   * letter derived from the index, and the children must be TrueFalseOptionView.
   */
  void selectOptionByAnswer(int no, String answer) {
    question.setOptionSet(answer);
    showAnswer();
    for (int i = 0; i < optionsLayout.getChildCount(); i++) {
      TrueFalseOptionView optionView;
      optionView = (TrueFalseOptionView) optionsLayout.getChildAt(i);
      optionView.setEnabledState(!isPracticeMode());
      if (i != no)
        optionView.setSelected(Boolean.valueOf(false));
    }
  }

  /**
   * When obj's text equals "还原", every multi-select option is cleared and the answer panel hidden;
   * the submit button stays visible only if some option was selected before the clear. For any
   * other obj the submit button shows only while at least one option is selected. For example,
   * three options with none selected leave the button GONE.
   */
  void updateSubmitVisibility(Object obj) {
    if (obj.toString().equals("还原")) {
      // first, clear option selected
      Boolean flag = false;
      for (int i = 0; i < optionsLayout.getChildCount(); i++) {
        MultiSelectOptionView optionView;
        optionView = (MultiSelectOptionView) optionsLayout.getChildAt(i);
        if (optionView.selected)
          flag = true;
        // The loop does not break, so every option is reset, not just those up to the first
        // selected one.
        optionView.reset();
      }
      if (flag) {
        submitButton.setVisibility(View.VISIBLE);
      } else {
        submitButton.setVisibility(View.GONE);
      }
      // The choices were just cleared, so any previously shown result no longer applies.
      answerLayout.setVisibility(View.GONE);
    } else {
      Boolean flag = false;
      for (int i = 0; i < optionsLayout.getChildCount(); i++) {
        MultiSelectOptionView optionView;
        optionView = (MultiSelectOptionView) optionsLayout.getChildAt(i);
        if (optionView.selected) {
          flag = true;
          // One selected option is enough to show the button, so the scan stops there.
          break;
        }
      }
      if (flag) {
        submitButton.setVisibility(View.VISIBLE);
      } else {
        submitButton.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Each listener is attached in the constructor to both a toolbar area and its image button.
   */
  private OnClickListener commentClickListener = new ResetClickListener(this);

  private OnClickListener collectClickListener = new ToggleClickListener(this);

  private OnClickListener feedbackClickListener = new SecondOptionClickListener(this);

  /**
   * Its image is switched between the two star drawables by refreshFavoriteIcon.
   */
  private ImageView favoriteIcon;
  private RelativeLayout markLayout;
  private ImageButton markButton;
  private RelativeLayout collectLayout;
  private ImageButton collectButton;

  private RelativeLayout feedbackLayout;
  private ImageButton feedbackButton;

  private RelativeLayout commentLayout;
  private ImageButton commentButton;

  private OnClickListener markClickListener = new FirstOptionClickListener(this);

  /**
   * The submitting flag is set before the mode check, so in a mode other than 章节练习 or 快速练习 the
   * first call queues nothing yet still blocks every later call on this view. In those two modes a
   * PostRedoWrongTask receives the answer and its correctness.
   */
  void submitInBackground(String answerCode, Boolean isCorrect) {
    if (!this.submitting) {
      this.submitting = true;
      if (QuestionTypes.getPracticeMode().equals("章节练习")
              || QuestionTypes.getPracticeMode().equals("快速练习")) {
        executor.submit(new PostRedoWrongTask(this, answerCode, isCorrect));
      }
    }
  }

  /**
   * Splits the explanation on '|' and reports whether any part equals this option's letter. For
   * example, if indexToLetter(no) gives "D" and the explanation is "B|D", the parts are B and D
   * and the result is true. An explanation written as "BD" has no separator, so it matches only a
   * letter equal to the whole string.
   */
  private Boolean isCorrectOption(int no) {
    String answerCode;
    answerCode = HtmlUtils.indexToLetter(no);
    Boolean retVal = false;
    // String.split takes a regular expression, so the bar must be escaped; a bare "|" would split
    // between every character.
    String[] correctNo = this.question.getExplanation().split("\\|");
    for (int i = 0; i < correctNo.length; i++) {
      if (correctNo[i].equals(answerCode)) {
        retVal = true;
        break;
      }
    }
    return retVal;
  }

  /**
   * Object.clone copies fields shallowly, so the copy shares every widget, the question and the
   * executor with this view. It works only because the class implements Cloneable.
   */
  private PracticeView copy() throws CloneNotSupportedException {
    return (PracticeView) super.clone();
  }

  /**
   * Sets which of the four toolbar areas show for the current mode. A mode in none of the three
   * lists leaves the areas as they were.
   */
  private void applyModeVisibility() {
    if (QuestionTypes.getPracticeMode().equals("章节练习")
            || QuestionTypes.getPracticeMode().equals("快速练习")
            || QuestionTypes.getPracticeMode().equals("随机练习")
            || QuestionTypes.getPracticeMode().equals("试题排行")
            || QuestionTypes.getPracticeMode().equals("我的收藏")
            || QuestionTypes.getPracticeMode().equals("错题重做")
            || QuestionTypes.getPracticeMode().equals("我的笔记")) {
      markLayout.setVisibility(View.VISIBLE);
      collectLayout.setVisibility(View.VISIBLE);
      feedbackLayout.setVisibility(View.VISIBLE);
      commentLayout.setVisibility(View.VISIBLE);
    } else if (QuestionTypes.getPracticeMode().equals("章节测试")
            || QuestionTypes.getPracticeMode().equals("模拟考试")) {
      markLayout.setVisibility(View.GONE);
      collectLayout.setVisibility(View.GONE);
      feedbackLayout.setVisibility(View.GONE);
      commentLayout.setVisibility(View.VISIBLE);
    } else if (QuestionTypes.getPracticeMode().equals("学习记录")) {
      markLayout.setVisibility(View.VISIBLE);
      collectLayout.setVisibility(View.VISIBLE);
      feedbackLayout.setVisibility(View.VISIBLE);
      commentLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the title from the question source plus a label chosen by tag; for example, tag "J"
   * appends "（J）判断题". An unlisted tag keeps the previous title text but still makes it visible. A
   * question whose getEnabled is false has no title shown.
   */
  private void showQuestionTitle() {
    if (this.question.getEnabled()) {
      if (this.question.getTag().equals("A1")) {
        questionText.setText(this.question.getSource()
                + "（A1）普通单选");
      } else if (this.question.getTag().equals("A3")) {
        questionText.setText(this.question.getSource()
                + "（A3）共用题干单选");
      } else if (this.question.getTag().equals("B")) {
        questionText.setText(this.question.getSource()
                + "（B）配伍单选");
      } else if (this.question.getTag().equals("C")) {
        questionText.setText(this.question.getSource()
                + "（C）问答题");
      } else if (this.question.getTag().equals("G")) {
        questionText.setText(this.question.getSource()
                + "（G）改错题");
      } else if (this.question.getTag().equals("J")) {
        questionText.setText(this.question.getSource()
                + "（J）判断题");
      } else if (this.question.getTag().equals("N")) {
        questionText.setText(this.question.getSource()
                + "（N）名词解释");
      } else if (this.question.getTag().equals("T")) {
        questionText.setText(this.question.getSource()
                + "（T）填空题");
      } else if (this.question.getTag().equals("X")) {
        questionText.setText(this.question.getSource()
                + "（X）多项选择");
      } else if (this.question.getTag().equals("Z")) {
        questionText.setText(this.question.getSource()
                + "（Z）案例分析");
      }
      questionText.setVisibility(View.VISIBLE);
    } else {
      questionText.setVisibility(View.GONE);
    }
  }

  /**
   * Text from getDifficulty is shown as a shared stem prefixed with 公用题干. With tag B that view's
   * visibility is left untouched. The main stem is always rendered, prefixed by four non-breaking
   * spaces and "index/score."; an index of 3 and a score of 50 give "3/50.". LinkMovementMethod
   * makes link spans in the HTML respond to taps.
   */
  private void showStemText() {
    if (this.question.getDifficulty() == null
            || this.question.getDifficulty().equals("")) {
      commonStemText.setVisibility(View.GONE);
    } else {
      commonStemText.setClickable(true);
      commonStemText.setMovementMethod(LinkMovementMethod.getInstance());

      List<String> urls = HtmlUtils.extractImageUrls(this.question.getDifficulty());
      if (!this.question.getTag().equals("B")) {
        commonStemText.setText(Html.fromHtml(
                "(" + "公用题干" + ":)"
                        + HtmlUtils.formatHtml(this.question.getDifficulty()), imageGetter,
                new ImageTagHandler(activity, context, urls)));
        commonStemText.setVisibility(View.VISIBLE);
      }
    }
    stemText.setClickable(true);
    stemText.setMovementMethod(LinkMovementMethod.getInstance());
    List<String> questionStemImages = HtmlUtils.extractImageUrls(this.question.getQuestionStem());
    stemText.setText(Html.fromHtml(
            "&nbsp;&nbsp;&nbsp;&nbsp;" + this.question.getIndex() + "/"
                    + this.question.getScore() + "."
                    + HtmlUtils.formatHtml(this.question.getQuestionStem()),
            imageGetter, new ImageTagHandler(activity, context, questionStemImages)));
  }

  /**
   * Matches the A1, A3 and B branch of setQuestion. The option whose letter equals the entire
   * stored choice is pre-selected, and in 学习记录 every option is disabled.
   */
  private void addSingleChoiceOptions() {
    SingleChoiceOptionView optionView;
    String[] choices = this.question.getAnswerKey().split("\\|");
    for (int i = 0; i < choices.length; i++) {
      optionView = new SingleChoiceOptionView(activity, this.context);
      optionView.bindOption(choices[i], isCorrectOption(i), i,
              this.optionHandler);
      optionsLayout.addView(optionView);
      if (HtmlUtils.indexToLetter(i).equals(
              this.question.getOptionSet())) {
        optionView.setSelected(Boolean.valueOf(true));
      }
      if (QuestionTypes.getPracticeMode().equals("学习记录")) {
        optionView.setEnabledState(false);
      }
    }
  }

  /**
   * Matches the X and Z branch of setQuestion. The stored choice is split on '|', and each option
   * whose letter appears among the parts is pre-selected. The null and empty check keeps a
   * question with no answer from being split.
   */
  private void addMultiChoiceOptions() {
    MultiSelectOptionView optionView;
    String[] choices = this.question.getAnswerKey().split("\\|");
    for (int i = 0; i < choices.length; i++) {
      optionView = new MultiSelectOptionView(activity, this.context);
      optionView.bindOption(choices[i], isCorrectOption(i), i,
              this.optionHandler);
      optionsLayout.addView(optionView);
      if (this.question.getOptionSet() != null
              && !this.question.getOptionSet().equals("")) {
        String[] opts = this.question.getOptionSet()
                .split("\\|");
        for (int j = 0; j < opts.length; j++) {
          if (opts[j].equals(HtmlUtils.indexToLetter(i))) {
            optionView.setSelected(Boolean.valueOf(true));
            break;
          }
        }
      }
      if (QuestionTypes.getPracticeMode().equals("学习记录")) {
        optionView.setEnabledState(Boolean.valueOf(false));
      }
    }
    // Multi-select answers are only judged once the user presses submit.
    submitButton.setOnClickListener(this.submitClickListener);
  }

  /**
   * Matches the J branch of setQuestion. No option is pre-selected from the stored choice here.
   */
  private void addJudgmentOptions() {
    TrueFalseOptionView optionView;
    String[] choices = this.question.getAnswerKey().split("\\|");
    for (int i = 0; i < choices.length; i++) {
      optionView = new TrueFalseOptionView(activity, this.context);
      String choice = choices[i];
      isCorrectOption(i);
      optionView.bindOption(choice, i, this.optionHandler);
      optionsLayout.addView(optionView);
      if (QuestionTypes.getPracticeMode().equals("学习记录")) {
        optionView.setEnabledState(false);
      }
    }
  }

  /**
   * Matches the C, G, N and T branch of setQuestion. A single FillBlankOptionView is added
   * whatever the answer key holds, and it is wired to optionHandler and to the submit listener.
   */
  private void addTextOptions() {
    FillBlankOptionView optionView;
    String correctAnswer = this.question.getAnswerKey();
    optionView = new FillBlankOptionView(this.activity, this.context);
    Boolean isCorrect = true;
    if (isCorrect.booleanValue()) {
      optionView.bindHandler(this.optionHandler);
    }
    optionsLayout.addView(optionView);
    if (QuestionTypes.getPracticeMode().equals("学习记录")) {
      optionView.setEnabledState(Boolean.valueOf(false));
    }
    submitButton.setOnClickListener(this.submitClickListener);
  }

  /**
   * Returns false only for 章节测试 and 模拟考试; every other mode string, including one not named
   * anywhere in this class, counts as practice.
   */
  static Boolean isPracticeMode() {
    Boolean retVal = true;
    if (QuestionTypes.getPracticeMode().equals("章节测试")
            || QuestionTypes.getPracticeMode().equals("模拟考试")) {
      retVal = false;
    }
    return retVal;
  }

  /**
   * Queues a SubmitTask on this view's pool; each call queues another task.
   */
  void loadInBackground() {
    executor.submit(new SubmitTask(this));
  }

  /**
   * Repeats the last steps of setQuestion, so the star and label can be refreshed without
   * rebuilding the options.
   */
  private void refreshFavoriteState() {
    QuestionTagState.setCurrentTag(this.question.getTag());
    this.question.getHasFavorite();
    this.favorited = QuestionTypes.isFavorited();
    refreshFavoriteIcon();
  }

  /**
   * Shows the filled star with 取消收藏 when favorited, otherwise the empty star with 收藏.
   */
  final void refreshFavoriteIcon() {
    if (favorited) {
      favoriteIcon.setImageResource(R.drawable.xingxing_s);
      favoriteText.setText("取消收藏");
    } else {
      favoriteIcon.setImageResource(R.drawable.xingxing_n);
      favoriteText.setText("收藏");
    }
  }

  /**
   * Does nothing in the two exam modes. Otherwise the whole stored choice is compared with the
   * whole explanation string, so a multiple answer must list the same letters in the same order
   * with the same separators. For example, "A|B" against "A|B" is right, while "B|A" against "A|B"
   * is reported as wrong. The correct answer is then rendered as HTML, and the analysis from
   * getChapter is shown if present.
   */
  public final void showAnswer() {
    String correctAnswer = this.question.getExplanation();
    String answerCode = this.question.getOptionSet();
    if (!QuestionTypes.getPracticeMode().equals("章节测试")
            && !QuestionTypes.getPracticeMode().equals("模拟考试")) {
      if (this.question.getAnalysis() == "填空题"
              || this.question.getAnalysis() == "名词解释"
              || this.question.getAnalysis() == "改错题"
              || this.question.getAnalysis() == "问答题") {
        resultText.setText("");
      } else {
        if (answerCode.equals(correctAnswer)) {
          resultText.setText("您答对了");
          resultText.setTextColor(Color.parseColor(this.correctColor));
        } else {
          resultText.setText("您的选择: " + answerCode
                  + " (答错了)");
          resultText.setTextColor(Color.parseColor(this.wrongColor));
        }
      }
      answerText.setClickable(true);
      answerText.setMovementMethod(LinkMovementMethod.getInstance());
      List<String> urls = HtmlUtils.extractImageUrls(correctAnswer);
      String s = HtmlUtils.formatHtml(correctAnswer);
      answerText.setText(Html.fromHtml(
              "正确答案:" + s, imageGetter,
              new ImageTagHandler(activity, context, urls)));
      // A null chapter hides the analysis line.
      if (question.getChapter() != ""
              && question.getChapter() != null) {
        analysisText.setText("解析:" + question.getChapter());
        analysisText.setVisibility(View.VISIBLE);
      } else {
        analysisText.setText("");
        analysisText.setVisibility(View.GONE);
      }
      answerLayout.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Fills the page for one question. Options are appended to optionsLayout and never cleared here,
   * so each view expects a single call. A tag outside the listed groups gets no title, stem or
   * options.
   */
  public final void setQuestion(QuestionRecord question) {
    this.question = question;

    if (QuestionTypes.getPracticeMode().equals("章节练习")
            || QuestionTypes.getPracticeMode().equals("快速练习")
            || QuestionTypes.getPracticeMode().equals("随机练习")
            || QuestionTypes.getPracticeMode().equals("试题排行")
            || QuestionTypes.getPracticeMode().equals("我的收藏")
            || QuestionTypes.getPracticeMode().equals("错题重做")
            || QuestionTypes.getPracticeMode().equals("我的笔记")) {
      markLayout.setVisibility(View.VISIBLE);
      collectLayout.setVisibility(View.VISIBLE);
      feedbackLayout.setVisibility(View.VISIBLE);
      commentLayout.setVisibility(View.VISIBLE);
    } else if (QuestionTypes.getPracticeMode().equals("章节测试")
            || QuestionTypes.getPracticeMode().equals("模拟考试")) {
      markLayout.setVisibility(View.GONE);
      collectLayout.setVisibility(View.GONE);
      feedbackLayout.setVisibility(View.GONE);
      commentLayout.setVisibility(View.VISIBLE);
    } else if (QuestionTypes.getPracticeMode().equals("学习记录")) {
      markLayout.setVisibility(View.VISIBLE);
      collectLayout.setVisibility(View.VISIBLE);
      feedbackLayout.setVisibility(View.VISIBLE);
      commentLayout.setVisibility(View.GONE);
    }
    // A1, A3 and B use single-choice views; the option whose letter equals the whole stored choice
    // starts selected.
    if (this.question.getTag().equals("A1")
            || this.question.getTag().equals("A3")
            || this.question.getTag().equals("B")) {
      showQuestionTitle();
      showStemText();
      SingleChoiceOptionView optionView;
      String[] choices = this.question.getAnswerKey().split("\\|");

      for (int i = 0; i < choices.length; i++) {
        optionView = new SingleChoiceOptionView(activity, this.context);
        optionView.bindOption(choices[i], isCorrectOption(i), i,
                this.optionHandler);
        optionsLayout.addView(optionView);
        if (HtmlUtils.indexToLetter(i).equals(
                this.question.getOptionSet())) {
          optionView.setSelected(Boolean.valueOf(true));
        }
        // 学习记录
        if (QuestionTypes.getPracticeMode().equals("学习记录")) {
          optionView.setEnabledState(false);
        }
      }
    } else if (this.question.getTag().equals("X")
            || this.question.getTag().equals("Z")) {
      showQuestionTitle();
      showStemText();
      MultiSelectOptionView optionView;
      String[] choices = this.question.getAnswerKey().split("\\|");
      for (int i = 0; i < choices.length; i++) {
        optionView = new MultiSelectOptionView(activity, this.context);
        optionView.bindOption(choices[i], isCorrectOption(i), i,
                this.optionHandler);
        optionsLayout.addView(optionView);
        if (this.question.getOptionSet() != null
                && !this.question.getOptionSet().equals("")) {
          String[] opts = this.question.getOptionSet().split(
                  "\\|");
          for (int j = 0; j < opts.length; j++) {
            if (opts[j].equals(HtmlUtils.indexToLetter(i))) {
              optionView.setSelected(Boolean.valueOf(true));
              break;
            }
          }
        }
        if (QuestionTypes.getPracticeMode().equals("学习记录")) {
          optionView.setEnabledState(Boolean.valueOf(false));
        }
      }
      submitButton.setOnClickListener(this.submitClickListener);
    } else if (this.question.getTag().equals("J")) {
      showQuestionTitle();
      showStemText();
      TrueFalseOptionView optionView;
      String[] choices = this.question.getAnswerKey().split("\\|");
      for (int i = 0; i < choices.length; i++) {
        optionView = new TrueFalseOptionView(activity, this.context);
        String choice = choices[i];
        isCorrectOption(i);
        optionView.bindOption(choice, i, this.optionHandler);
        optionsLayout.addView(optionView);
        if (QuestionTypes.getPracticeMode().equals("学习记录")) {
          optionView.setEnabledState(false);
        }
      }
    } else if (this.question.getTag().equals("C")
            || this.question.getTag().equals("G")
            || this.question.getTag().equals("N")
            || this.question.getTag().equals("T")) {
      showQuestionTitle();
      showStemText();
      FillBlankOptionView optionView;
      String correctAnswer = this.question.getAnswerKey();
      optionView = new FillBlankOptionView(this.activity, this.context);
      Boolean isCorrect = true;
      if (isCorrect.booleanValue()) {
        optionView.bindHandler(this.optionHandler);
      }
      optionsLayout.addView(optionView);
      if (QuestionTypes.getPracticeMode().equals("学习记录")) {
        optionView.setEnabledState(Boolean.valueOf(false));
      }
      submitButton.setOnClickListener(this.submitClickListener);
    }
    // Runs after the options are added so that the option children exist for its loop.
    this.applyTextSize();
    // The current tag is recorded before the favourite state is read; the icon is then redrawn
    // from the result.
    QuestionTagState.setCurrentTag(this.question.getTag());
    this.question.getHasFavorite();
    this.favorited = QuestionTypes.isFavorited();
    refreshFavoriteIcon();
  }

  /**
   * Like showAnswer but runs in every mode, so it can show results after an exam. A missing choice
   * is reported as 您没有答题 instead of being compared.
   */
  public final void showReviewAnswer() {
    String correctAnswer = this.question.getExplanation();
    String answerCode = this.question.getOptionSet();
    if (this.question.getAnalysis() == "填空题"
            || this.question.getAnalysis() == "名词解释"
            || this.question.getAnalysis() == "改错题"
            || this.question.getAnalysis() == "问答题") {
      resultText.setText("");
    } else {
      // Checked first because calling equals on a null choice would throw.
      if (answerCode == null) {
        resultText.setText("您没有答题");
      } else if (answerCode.equals(correctAnswer)) {
        resultText.setText("您答对了");
        resultText.setTextColor(Color.parseColor(this.correctColor));
      } else {
        resultText.setText("您的选择: " + answerCode
                + " (答错了)");
        resultText.setTextColor(Color.parseColor(this.wrongColor));
      }
    }
    answerText.setClickable(true);
    answerText.setMovementMethod(LinkMovementMethod.getInstance());
    List<String> urls = HtmlUtils.extractImageUrls(correctAnswer);
    String s = HtmlUtils.formatHtml(correctAnswer);
    answerText.setText(Html.fromHtml(
            "正确答案:" + s, imageGetter,
            new ImageTagHandler(activity, context, urls)));
    if (question.getChapter() != ""
            && question.getChapter() != null) {
      analysisText.setText("解析:" + question.getChapter());
      analysisText.setVisibility(View.VISIBLE);
    } else {
      analysisText.setText("");
      analysisText.setVisibility(View.GONE);
    }
    answerLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Every child of optionsLayout must expose a public no-argument resetSelection. A child without one
   * has its failure printed and skipped, and the remaining children are still processed.
   */
  public final void applyTextSize() {
    // Every text view takes the shared QuestionTypes.fontSize, read on each call, so changing it
    // and calling this method again resizes a page that is already built.
    questionText.setTextSize(QuestionTypes.fontSize);
    stemText.setTextSize(QuestionTypes.fontSize);
    commonStemText.setTextSize(QuestionTypes.fontSize);
    resultText.setTextSize(QuestionTypes.fontSize);
    answerText.setTextSize(QuestionTypes.fontSize);
    analysisText.setTextSize(QuestionTypes.fontSize);
    View optionView;
    for (int i = 0; i < optionsLayout.getChildCount(); i++) {
      try {
        // Runs once per option child; before setQuestion has added options the loop body never
        // runs.
        optionView = optionsLayout.getChildAt(i);
        // each option view exposes resetSelection, looked up by name
        callNoArgMethod(optionView, "resetSelection");
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

}

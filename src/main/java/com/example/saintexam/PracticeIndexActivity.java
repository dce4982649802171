/*
 * Runs one practice session over the shared question list in QuestionTypes.sectionList: it numbers
 * the questions, starts background prefetching, and later grades the answers into counts, a
 * percentage and a pass flag. Pages are PracticeView items kept in pageItems, and
 * pendingIndex/loadedCount decide whether a requested jump happens now or waits until enough pages
 * have loaded. Background runnables and popup views talk back through the shared handler. The
 * submitted and exiting flags decide how back and submit behave.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
* 试题界面
*/
public class PracticeIndexActivity extends BaseActivity {

	/**
	 * 分页控件
	 */
	ViewPager viewPager; 
	/**
	 * 分页Item容器
	 */
	List pageItems;
	/**
	 * 当前分页显示的应该是第几题(序号从零开始)
	 */
	int pendingIndex = 0;
	/**
	 * 已经加载了第几题(实际上就是目前能跳转到第几题)
	 */
	int loadedCount = 0;
	/**
	 * 任务执行器
	 */
	ExecutorService executor = Executors.newFixedThreadPool(5);
	/**
	 * 当前问题的容器
	 */
	PracticeView pageHolder;
	/**
	 * 开始时间
	 */
	private Date startTime;
	/**
	 * 结束时间
	 */
	Date endTime;
	/**
	 * 显示答题结果的分析页面
	 */
	private PracticePYWiddow pyPopup;
	/**
	 * 当前问题
	 */
	QuestionRecord currentQuestion;
	/**
	 * 加载进度条
	 */
	ProgressBar progressBar;
	/**
	 * 弹出窗口
	 */
	PopupWindow popupWindow;
	/**
	 * 当前问题统计
	 */
	int totalCount,answeredCount,unansweredCount;
	/**
	 * 当前问题正确情况
	 */
	int correctCount,correctRate;
	/**
	 * 是否通过
	 */
	Boolean passed;
	/**
	 * 页面顶部文字
	 */
	private TextView titleView;
	/**
	 * 系统窗口管理器
	 */
	private WindowManager windowManager;
	/**
	 * 底部蒙板原型
	 */
	private View dimOverlay = null;
	/**
	 * 当前问题列表
	 */
	java.util.List questions;
	/**
	 * 标记是否正在退出
	 */
	Boolean exiting = false;
	/**
	 * 是否已经批阅过了，如果已经提交过一次了，则不允许再次提交
	 */
	Boolean submitted = false;
	/**
	 * UI线程回调消息
	 */
	final Handler handler = new PracticeIndexHandler(this);

	private PracticeIndexMore moreView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_index);
		titleView = (TextView) findViewById(R.id.tvNames);
		titleView.setText(QuestionTypes.getPracticeMode());
		windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
		pageItems = new ArrayList(); // 实例化问题容器
		progressBar = (ProgressBar)findViewById(R.id.progressBar1);
		// The start page comes from the shared goto index, so a caller can open the session at a
		// given question.
		pendingIndex = QuestionTypes.getGotoIndex();
		exiting = false;
		// With an empty list only the toast runs: no numbering, no prefetch and no start time, so
		// startTime stays null.
		if(QuestionTypes.sectionList.size() == 0) {
			Toast.makeText(context, "数据错误", Toast.LENGTH_SHORT).show();
		} else {
			setupQuestions(); // 预加载问题
			startPrefetch(); // 开始预加载问题
			// The start time is taken after prefetching is queued and is later passed to
			// HtmlUtils.formatDuration together with endTime.
			startTime = new Date(System.currentTimeMillis());
		}
		
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_practice_index, menu);
        // Returning false keeps the inflated menu from being shown.
        return false;
    }

	
	/**
	 * 整理一下问题
	 */
	private void setupQuestions() {
		// Each question gets a 1-based index and the total count passed to setScore, so a
		// 20-question list numbers them 1 to 20 and passes 20 to each.
		int total = QuestionTypes.sectionList.size();
		for (int i=0;i<total;i++) {
			((QuestionRecord)QuestionTypes.sectionList.get(i)).setIndex(i  + 1);
			((QuestionRecord)QuestionTypes.sectionList.get(i)).setScore(total);
		}
		// This assigns the same list object, not a copy, so changes made through either reference
		// are seen by both.
		this.questions = QuestionTypes.sectionList;
		progressBar.setMax(total);
	}

	/**
	 * 已跳到该题，后续加载不再跳转
	 */
	void onPendingIndexReached() {
		// Resetting to 0 stops later page loads from jumping again once the requested page has
		// been shown.
		pendingIndex = 0;
	}

	/**
	 * 启动预加载
	 */
	final void startPrefetch() {
		// Prefetching runs on the five-thread pool so building pages does not block the UI thread.
		executor.submit(new DelayedPostRunner(this));
	}




	/**
	 * 点击了提交批阅
	 */
	void confirmSubmit() {
		// The counts are computed before the confirm dialog and are kept even if the user cancels
		// it.
		if(!submitted) {
			totalCount = QuestionTypes.sectionList.size();
			// 计算已经答了几道题
			int done = 0;
			for (int i=0;i< QuestionTypes.sectionList.size(); i++) {
				// currentQuestion is reused as a loop variable here, so after this method it holds
				// the last question in the list.
				currentQuestion = (QuestionRecord)QuestionTypes.sectionList.get(i);
				// A question counts as answered when its option set (the user's answer) is
				// non-null and non-empty.
				if(currentQuestion.getOptionSet() != null && !currentQuestion.getOptionSet().equals("")) 
					done++;
			}
			answeredCount = done;
			unansweredCount = totalCount - answeredCount;
			
			// 计算有几道题是正确的，问答题、填空题、名词解释和改错题不算
			int correct = 0;
			for (int i=0;i< QuestionTypes.sectionList.size(); i++) {
				currentQuestion = (QuestionRecord)QuestionTypes.sectionList.get(i);
				// getAnalysis() and getExplanation() must be non-null for every question here; a null
				// explanation on an objective question throws, unlike the check above.
				if(!currentQuestion.getAnalysis().equals("问答题")&&!currentQuestion.getAnalysis().equals("填空题") 
						&& !currentQuestion.getAnalysis().equals("名词解释") && !currentQuestion.getAnalysis().equals("改错题") 
						&& currentQuestion.getExplanation().equals(currentQuestion.getOptionSet())) 
					correct++;
			}
			correctCount = correct;
			// 计算正确率
			correctRate = 0;
			// The guard leaves the rate at 0 when nothing is correct. Otherwise integer division
			// truncates: 7 correct of 9 answered gives 700 / 9 = 77.
			if(correctCount > 0) {
				correctRate = correctCount * 100 / answeredCount;
			}
			// 是否通过考试，正确率60以上为通过
			passed = false;
			// The rate is measured against answered questions, not the total. For example, 6 of 10
			// gives 60, which passes, and 5 of 9 gives 55, which fails.
			if(correctRate >= 60) 
				passed = true;
			Log.i("批阅","总题目:" + this.totalCount);
			Log.i("批阅","已经答了:" + this.answeredCount);
			Log.i("批阅","没有答题:" + this.unansweredCount);
			Log.i("批阅","正确:" + this.correctCount);
			Log.i("批阅","正确率:" + this.correctRate + "%");
			Log.i("批阅","是否通过了:" + this.passed + "%");
			
			new AlertDialog.Builder(context)
			.setTitle("提交批阅")
			.setMessage("确定提交批阅吗？")
			.setPositiveButton("确认", new PracticeIndexSaveListener(this)
					)
					.setNegativeButton("取消", null).show();
		} else {
			Toast.makeText(context, "您已经批阅过了", Toast.LENGTH_LONG).show();
		}
	}



	@Override
	public void onBackPressed() {
		// After a submit, back leaves without asking and resets the goto index so the next session
		// starts at the first question. Before a submit it asks first.
		if(submitted) {
			QuestionTypes.setGotoIndex(0);
			exiting = true;
			ActivityStack.finishActivity(activity);
		} else {
			new AlertDialog.Builder(context)
			.setTitle("退出答题界面")
			.setMessage("确定退出答题界面吗？")
			.setPositiveButton("确认", new PracticeIndexResetListener(this)
					)
					.setNegativeButton("取消", null).show();
		}
		
	}



	/**
	 * 重做
	 * 执行异步操作，避免卡死用户界面。
	 */
	void startTask() {
		// Redo runs on the executor so the reset work does not block the UI thread.
		executor.submit(new PracticeIndexRedoRunnable(this));
	}
	/**
	 * 计算已经答了几道题
	 */
	private int countAnswered() {
		// Uses the same answered rule as confirmSubmit and also overwrites currentQuestion.
		int done = 0;
		for (int i=0;i< QuestionTypes.sectionList.size(); i++) {
			currentQuestion = (QuestionRecord)QuestionTypes.sectionList.get(i);
			if(currentQuestion.getOptionSet() != null && !currentQuestion.getOptionSet().equals("")) done++;
		}
		return done;
	}
	
	/**
	 * 计算有几道题是正确的，问答题、填空题、名词解释和改错题不算
	 */
	private int countCorrect() {
		// Uses the same correctness rule as confirmSubmit: question types judged by free text are
		// skipped, and an answer is correct when the explanation string equals the chosen option
		// set.
		int correct = 0;
		for (int i=0;i< QuestionTypes.sectionList.size(); i++) {
			currentQuestion = (QuestionRecord)QuestionTypes.sectionList.get(i);
			if(!currentQuestion.getAnalysis().equals("问答题")
					&&!currentQuestion.getAnalysis().equals("填空题") 
					&& !currentQuestion.getAnalysis().equals("名词解释") 
					&& !currentQuestion.getAnalysis().equals("改错题") 
					&& currentQuestion.getExplanation().equals(currentQuestion.getOptionSet())) correct++;
		}
		return correct;
	}

	/**
	 * 设置Pager控件并关联数据
	 */
	void setupPager() {
		viewPager = (ViewPager)findViewById(R.id.viewpager);
		// The adapter receives the activity itself, so it reads the page state directly from this
		// instance.
		ViewPagerAdapter adapter = new ViewPagerAdapter(this);
		viewPager.setAdapter(adapter);
	}
	
    public final void showPYPopup(String answeredCount,String correctRate,String correctCount,String totalCount,Boolean passedValue) {
		Log.i("showPY","点击了");
		LayoutInflater li = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);  
		pyPopup = new PracticePYWiddow(context, null);
		// The duration uses startTime and endTime, so endTime must be set before this is called.
		pyPopup.showResult(handler,answeredCount, correctRate, correctCount, totalCount,passedValue,HtmlUtils.formatDuration(startTime, endTime));
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);  
		// The popup fills the screen and takes focus, and it is centred on the myIDs view.
		popupWindow = new PopupWindow(pyPopup, LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT,true);  
		popupWindow.setFocusable(true);
		popupWindow.showAtLocation( (View) findViewById(R.id.myIDs),Gravity.CENTER,0,0);
		popupWindow.update();  
	}
    public void moreClick(View v) {
		Log.i("coder","点击了");
		LayoutInflater li = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);  
		moreView = new PracticeIndexMore(context, null);
		moreView.setResultHandler(handler);
		popupWindow = new PopupWindow(moreView,500,150);  
		popupWindow.setFocusable(true);// 设置允许在外点击消失
		popupWindow.setOutsideTouchable(true);
		// Giving the popup a background is what lets the outside-touch setting dismiss it on older
		// Android versions.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		WindowManager manager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);  
		// This centres the 500-wide popup against the screen width. On a 1080-pixel screen, 540 -
		// 250 = 290 is passed as the x offset for showAsDropDown.
		int xPos = manager.getDefaultDisplay().getWidth() / 2  
				- popupWindow.getWidth() / 2; 
		Log.i("coder","xPos:"+xPos);
		popupWindow.showAsDropDown(v,xPos,0);  
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){ 
		 switch(requestCode){
			 case 1:
					//判断2 intent返回来的值与某量相等
					if(resultCode == 1){
						// The returned "id" is 1-based. An id of 5 becomes index 4, and the jump
						// happens only if at least 5 pages have loaded.
						int targetIndex = data.getExtras().getInt("id") - 1;
						if(loadedCount >= targetIndex + 1) 
							viewPager.setCurrentItem(targetIndex);
						else {
							// Otherwise the index is stored so that prefetching can jump to it
							// once that page has loaded.
							this.pendingIndex = targetIndex; //指定的索引应该等待加载
							Toast.makeText(this, "正在加载试题,稍后为您跳转.",Toast.LENGTH_SHORT).show();
						}
						
					}
					break;
		 }
	 
	}
	

	/**
	 * 弹出的蒙版窗口显示
	 */
	private void showOverlay() {
		@SuppressWarnings("deprecation")
		WindowManager.LayoutParams params = new WindowManager.LayoutParams(
				LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.TYPE_APPLICATION,
				WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
				WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
				PixelFormat.TRANSLUCENT);
		// The overlay covers the window, ignores focus and touches, and lets them pass to the
		// activity below it.
		params.gravity = Gravity.BOTTOM;
		params.y = 10;
		if(dimOverlay == null) {
			dimOverlay = new TextView(this);
			// Masking BLACK (0xFF000000) with 0x80000000 keeps half the alpha, which gives a
			// half-transparent black.
			dimOverlay.setBackgroundColor(Color.BLACK & 0x80000000);
		}		
		try {
			// Adding a view that is already attached throws, and the exception is ignored, so
			// repeated resumes in debug mode leave a single overlay.
			windowManager.addView(dimOverlay, params);
		} catch(Exception ex) {
		}
	}
	/**
	 * 弹出的蒙版窗口消失
	 */
	private void hideOverlay() {
		try {
			// Removing a view that is not attached throws, and that exception is ignored too.
			windowManager.removeView(dimOverlay);
		} catch(Exception ex) {
		}
	}

	@Override
	protected void onResume() {
		if(QuestionTypes.debugMode)
			showOverlay();
		else hideOverlay();
		// Text size is applied again to every loaded page on each resume, so a size setting
		// changed elsewhere takes effect when returning here.
		if (this.pageItems != null) {
			for(int i=0;i<this.pageItems.size(); i++) {
				pageHolder = (PracticeView)this.pageItems.get(i);
				pageHolder.applyTextSize();
			}
		}
		super.onResume();
	}
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops any method tracing that is running when the activity is destroyed.
		Debug.stopMethodTracing();
		Log.i("销毁","销毁");
	}

}

/*
 * Mode-selection screen that records the chosen practice mode in QuestionTypes before moving on.
 * Chapter practice and quick practice both open PracticeListActivity, and the title there shows
 * the stored mode. Chapter test first shows a progress dialog and fetches exam rules on the
 * executor, with results returning through the handler.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.PopupWindow;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 章节练习\快速练习模式选择
 */
public class PracticeMain1Activity extends BaseActivity {

    private PopupWindow popupWindow;  
	//任务执行器
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	Handler handler = new PracticeMain1Handler(this);
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_practice_main1);
       
    }
    
	/**
	 * 开始加载
	 */
	private void startLoad() {
        executor.submit(new ExamRuleFetcher(this));
	}
    
    /**
     * 跳转章节练习
     */
    public void goto1(View view) {
    	QuestionTypes.setPracticeMode("章节练习");
    	// Passing false keeps this activity on the stack, so back returns here.
    	ActivityStack.startActivityAndMaybeFinish(activity,PracticeListActivity.class,false);
    }
    /**
     * 跳转快速练习
     */
    public void goto2(View view) {
    	QuestionTypes.setPracticeMode("快速练习");
    	// Only the stored mode string differs from goto1; the target screen is the same.
    	ActivityStack.startActivityAndMaybeFinish(activity,PracticeListActivity.class,false);
    }
    
    /**
     * 章节测试
     */
    public void goto3(View view) {
    	// The dialog is indeterminate and can be cancelled. It is stored in the inherited
    	// progressDialog field so that the fetch result can close it later.
    	progressDialog = ProgressDialog.show(context, "", "请稍候...", true, true);
    	QuestionTypes.setPracticeMode("章节测试");
    	// The mode must be set before the fetch is queued, because the fetch runs on another
    	// thread and may read it.
    	executor.submit(new ExamRuleFetcher(this));
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_practice_main1, menu);
        // Returning false keeps the menu from being shown.
        return false;
    }
    
}

/*
 * Second step of setting up a mock exam. onCreate fills the layout with ten fixed question-type
 * rows. clcik2 joins every row's code with "|" and stores the result as the QuestionTypes answer
 * text. It also joins index 0 of each questionCache entry with ",", builds ResourceSelector and
 * starts QuestionLoader with PaymentResultHandler2. questionCache must already hold the chapters
 * chosen in MockExaminationActivity. clcik1 closes the screen.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.LinearLayout;

import com.example.app.exam.QuestionTypes;
import com.example.loader.QuestionLoader;
import com.example.loader.ResourceSelector;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;

public class MockExamination1Activity extends BaseActivity {
	private LinearLayout titlesLayout;
	private MockView mockView;
    ProgressDialog loadingDialog;
	/**
	 * Created with this activity; QuestionLoader receives it in clcik2.
	 */
	private final Handler handler=new PaymentResultHandler2(this);
	public void clcik1(View view){
		ActivityStack.closeActivity(activity);
	}
	public void clcik2(View view){
		//汇总所选题型和章节，弹出进度条后开始加载
		String selIds="";
		// Every child row is included. Example: codes 0 and 1 give "0|1|" before trimEndDelimiter.
		for(int i=0;i<titlesLayout.getChildCount();i++){
			mockView=(MockView) titlesLayout.getChildAt(i);
			selIds=selIds+mockView.getCode()+"|";
		}
		QuestionTypes.setAnswerText(HtmlUtils.trimEndDelimiter(selIds, "|"));
		String moduleIds="";
		ArrayList entry;
		// Index 0 of each entry is the chapter index added by MockExaminationActivity.clcik2.
		for(int i=0;i<QuestionTypes.questionCache.size();i++){
			entry=(ArrayList)QuestionTypes.questionCache.get(i);
			moduleIds=moduleIds+entry.get(0).toString()+",";
			
		}
		moduleIds=HtmlUtils.trimEndDelimiter(moduleIds, ",");
		
		// The dialog is shown before loading starts and cannot be cancelled by the user.
		loadingDialog=ProgressDialog.show(context, "", "请稍候...", true, false);
		ResourceSelector.build(moduleIds, QuestionTypes.getAnswerText(), context);
		// Reads the static ResourceSelector.result, so build must run on the line before.
		QuestionLoader.getInstance().loadSync(ResourceSelector.result, handler,context);
		
	}
	
	
	
	private void addQuestionTypeViews(){
		// Clearing first keeps repeated calls from adding the rows twice.
		titlesLayout.removeAllViews();
		
		// The screen order differs from the code order: the codes run 0, 1, 2, 5, 9, 6, 8, 7, 3,
		// 4.
		mockView = new MockView(context,null);
		mockView.setTitle("普通单选题", 0);
		titlesLayout.addView(mockView);
		
		mockView = new MockView(context,null);
		mockView.setTitle("共用题干单选题", 1);
		titlesLayout.addView(mockView);
		
		mockView = new MockView(context,null);
		mockView.setTitle("配伍单选题", 2);
		titlesLayout.addView(mockView);
		
		mockView = new MockView(context,null);
		mockView.setTitle("问答题", 5);
		titlesLayout.addView(mockView);
		
		
		mockView = new MockView(context,null);
		mockView.setTitle("改错题", 9);
		titlesLayout.addView(mockView);
		
		mockView = new MockView(context,null);
		mockView.setTitle("判断题", 6);
		titlesLayout.addView(mockView);
		
		mockView = new MockView(context,null);
		mockView.setTitle("名词解释题", 8);
		titlesLayout.addView(mockView);
		
		mockView = new MockView(context,null);
		mockView.setTitle("填空题", 7);
		titlesLayout.addView(mockView);
		
		mockView = new MockView(context,null);
		mockView.setTitle("多项选择题", 3);
		titlesLayout.addView(mockView);
		
		mockView = new MockView(context,null);
		mockView.setTitle("案例分析题", 4);
		titlesLayout.addView(mockView);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mock_examination1);
		
		titlesLayout = (LinearLayout) findViewById(R.id.titlesAll);
		addQuestionTypeViews();
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_mock_examination1, menu);
		return false;
	}
}

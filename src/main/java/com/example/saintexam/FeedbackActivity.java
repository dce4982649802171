/*
 * Shows a feedback form and sends the typed text to a FeedbackSubmitTask on a five-thread pool.
 * onCreate must run first, because it binds the views and reads the launching extras. The "leibie"
 * extra chooses the heading. It also chooses mkId: the module ID from AppConfig for wrong-question
 * feedback, or "0" otherwise. sendClick submits one task per non-empty click, and the task is
 * given this activity.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.bases.BaseActivity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FeedbackActivity extends BaseActivity {
	//定义线程池
    private ExecutorService executor = Executors.newFixedThreadPool(5);	
	String questionType="";//题目类别
	String questionTitle="";//题目内容
	String mkId="";//模块ID
	private LinearLayout linearLayout;
	private LinearLayout contentLayout;
	private MyNotesView notesView;
    private RelativeLayout rootLayout;
    private PopupWindow popupWindow;
    private String category="";//类别
    private TextView titleView;//标题
    EditText inputEdit;
	/**
	 * Created with this activity as its constructor argument.
	 */
	final Handler handler=new FeedbackHandler(this);
	
	
	private void submitFeedback(String feedbackContent){
		FeedbackSubmitTask task=new FeedbackSubmitTask(this, feedbackContent);
		executor.submit(task);
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_feedback);
		rootLayout=(RelativeLayout) findViewById(R.id.ll1);
		contentLayout=(LinearLayout) findViewById(R.id.ll2);
		inputEdit=(EditText) findViewById(R.id.editText1);
		titleView=(TextView) findViewById(R.id.tvtt);
	    Bundle bundle=getIntent().getExtras();
	    category=bundle.getString("leibie");
	    questionType=bundle.getString("tixing");
	    questionTitle=bundle.getString("timu");
	    // The intent must carry extras with a non-null "leibie" string, or getExtras() or equals
	    // throws a NullPointerException here.
	    if(category.equals("错题")) {
	    	titleView.setText("错题反馈");
	    	mkId=AppConfig.getMkId();
	    }
	    else {
	    	titleView.setText("意见反馈");
	    	mkId="0";
	    }
	    
	    
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_feedback, menu);
		// Returning false from onCreateOptionsMenu keeps the inflated menu from being shown.
		return false;
	}
	
	
	
	public void sendClick(View view){
		// Only the exact empty string is rejected, so text made only of spaces is still sent.
		if(inputEdit.getText().toString().equals("")) {
			Toast.makeText(context, "输入点内容吧", Toast.LENGTH_SHORT).show();
		}
		else {
			// 这里应为是意见反馈，则MOKID设为0，错题反馈则为模块ID
			String content=inputEdit.getText().toString();
	    	// The click returns at once, and every further click with text submits another task.
	    	FeedbackSubmitTask ftask=new FeedbackSubmitTask(this,content);
	    	executor.submit(ftask);
					
		}
		
	}
}

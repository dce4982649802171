/*
 * Home screen with buttons that open login, practice, a web page and the download centre. onCreate
 * turns a built-in HTML sample into text through HtmlUtils and starts an IndexImageZipTask on a
 * five-thread pool. It also stores the screen width in QuestionTypes. gotoXiazai starts a
 * DownloadThread that writes TestImages.zip into AppConfig's test DB directory and is given the
 * IndexHandler. onDestroy stops method tracing and shuts the pool down.
 */
package com.example.saintexam;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Debug;
import android.os.Handler;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.DownloadThread;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class IndexActivity extends BaseActivity {
    RadioButton radioButton;
    TextView contentView;
    String htmlText;
    DownloadThread downloadThread;
    List imageList;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler=new IndexHandler(this);
	/**
	 * Wraps the bitmap without a Resources object, so no display density is applied to it.
	 */
	public static Drawable toDrawable(Bitmap bitmap) {  
	    return new BitmapDrawable(bitmap);  
	}  
	// 替换html图片代码
		final Html.ImageGetter imageGetter = new IndexImageGetter(this);
		private void loadTestImages() {
			IndexImageZipTask indexImageZipTask = new IndexImageZipTask(this);
			executor.submit(indexImageZipTask);
		}
		//跳转到浏览网页
		public void openWeb(View view){
			ActivityStack.startActivityAndMaybeFinish(activity, ShowWebPageActivity.class, false);
		}
		//跳转到下载中心页面
		public void openCen(View view){	
			// Starts the download centre with an empty bundle and request code 0, so its result
			// arrives in onActivityResult with that code.
			Intent intent = new Intent(activity,DownloadStateActivity.class);		
			Bundle bundle=new Bundle();		
			intent.putExtras(bundle);		
			activity.startActivityForResult(intent, 0);		
		}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_index);
		htmlText="  测试图片信息：<img height=\"10\" width=\"10\" src=\"royee141.jpg\" />dsdsadsad点撒旦撒大撒旦撒旦撒大撒旦撒旦撒打算大撒旦撒旦撒大";
		// This second assignment replaces the first, so only this text with bracketed image names
		// reaches HtmlUtils.
		htmlText="a&nbsp;&nbsp;&nbsp;&nbsp;测试图片信息：[royee73.gif]dsdsadsad[royee74.gif]<BR>[royee75.gif][royee99.gif][royee99.gif]点撒旦撒大撒<BR>旦撒旦撒大撒旦撒旦撒打算大撒旦撒旦撒大";
		imageList=new ArrayList();
		// Image names are pulled from the raw text before formatHtml replaces htmlText, and the
		// returned list replaces the empty one made above.
		imageList=HtmlUtils.extractImageUrls(htmlText);
		htmlText=HtmlUtils.formatHtml(htmlText);
		Log.i("替换图片数量",new StringBuilder().append(imageList.size()).toString());
		radioButton=(RadioButton)this.findViewById(R.id.radioButton1);
		contentView=(TextView)this.findViewById(R.id.textView1);
		contentView.setClickable(true);  
		// LinkMovementMethod lets links inside the text be clicked; the radio button below gets
		// the same treatment.
		contentView.setMovementMethod(LinkMovementMethod.getInstance());
		radioButton.setClickable(true);
		radioButton.setMovementMethod(LinkMovementMethod.getInstance());
		imageView=(ImageView)this.findViewById(R.id.imageView1);
		
		// Submitted on every creation, so recreating the activity starts the task again on the new
		// pool.
		IndexImageZipTask indexImageZipTask = new IndexImageZipTask(this);
		executor.submit(indexImageZipTask);

		//记录屏幕宽度
		DisplayMetrics dm = new DisplayMetrics();  
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Width in physical pixels, for example 1080 on a 1080-pixel-wide screen, is kept globally
		// for later question layouts.
		QuestionTypes.setItemWidth(dm.widthPixels);
		
		
		
	}
	
	private ImageView imageView;
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Log.i("返回", "2");
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_index, menu);
		return false;
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		Debug.stopMethodTracing();
		// shutdown lets tasks already queued finish but refuses new ones; it does not interrupt
		// running tasks.
		executor.shutdown();
		Log.i("销毁","IndexActivity");
	}
	
	
	//进入登录界面
	public void gotoLogin(View view){
		ActivityStack.startActivityAndMaybeFinish(activity, LoginActivity.class, false);
	}
	
	//进入练习首页
	public void gotoLianxi(View view){
		ActivityStack.startActivityAndMaybeFinish(activity, PracticeMainActivity.class, false);
	}
	//点击下载TestImages.zip
	public void gotoXiazai(View view){
		
		// Plain concatenation, so the directory string must end with a separator for the file to
		// land inside it.
		String localPath = AppConfig.getTestDbDir() + "TestImages.zip";
		// A new thread starts on each click, so repeated clicks run several downloads to the same
		// path.
		downloadThread = new DownloadThread("http://203.0.113.10/TestImages.zip", 5, localPath, handler);
		downloadThread.start();
	}
	
	
}

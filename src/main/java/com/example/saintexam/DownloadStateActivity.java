/*
 * Downloads the files listed in an "&"-joined URL string passed as the "name" extra and records
 * where they were saved. startDownload fetches the URL at currentIndex on a DownloadThread that
 * reports to the shared handler, and onCreate also hands that handler to the connectivity
 * receiver. An empty URL is reported through the handler instead of being fetched.
 * onDownloadFinished replaces the downLoadTKTB row for the current mkID and user with local paths
 * built from URL entries 1 to 4. exitActivity then unregisters the receiver and closes the screen,
 * while the back key is swallowed until then.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.db.MainDb;
import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.example.loader.ErrorLogger;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ManagerInstalledReceiver;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.DownloadThread;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadStateActivity extends BaseActivity {
	
	private LinearLayout exitLayout;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	TextView percentText,titleText;
	ProgressBar progressBar;
	ArrayList downloadUrls;
	DownloadThread downloadTask;
	/**
	 * Position in downloadUrls of the file being fetched; onCreate sets it to 1, so this class's
	 * own code never fetches entry 0.
	 */
	int currentIndex = 0;
	/**
	 * Registered in onCreate and unregistered in exitActivity; it shares this activity's handler
	 * through a static field.
	 */
	private ManagerInstalledReceiver networkReceiver = new ManagerInstalledReceiver();
	private final Handler handler = new DownloadProgressHandler(this);
	private Button cancelButton;
	
	static String toLocalPath(String url){
		String path = "";
		if (!url.equals("")) {
			String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());
			path = (AppConfig.getTestDbDirRelative(AppConfig.getMkId()) + fileName)
						.replace("/mnt/sdcard", "");
		}
		Log.i("写入数据库"      , path + "");
		return path;
	}
	
	private void registerNetworkReceiver() {
	    Log.i("注册网络侦听", "register receiver "+ ConnectivityManager.CONNECTIVITY_ACTION);
		IntentFilter filter = new IntentFilter();
		filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		filter.setPriority(1000); // 设置接收广播的优先级
		registerReceiver(networkReceiver,filter); // 注册
	}
	private void unregisterNetworkReceiver(){
		try {
			if (networkReceiver != null) {
				this.unregisterReceiver(networkReceiver); // 销毁网络监听器
			}
		} catch (IllegalArgumentException e){  
            // Unregistering a receiver that is not registered raises IllegalArgumentException with
            // this message; only that case is ignored, so a second unregister is harmless, and any
            // other IllegalArgumentException is rethrown.
            if(e.getMessage().contains("Receiver not registered")){  
            }else{  
                throw e;  
            }  
        } 
	}

	
	final void startDownload(){
		// The title shows the current position out of 4, matching the four entries stored by
		// onDownloadFinished.
		titleText.setText("正在下载(" + currentIndex + "/4)" );
		String url = downloadUrls.get(currentIndex).toString();
		if (url.equals("")) {
			// 地址为空时直接按下载完成处理
			Message msg = this.handler.obtainMessage();
			// Going through the handler, rather than calling completion code directly, puts an
			// empty slot on the same message path as a real download, with progress 100 in arg2.
			msg.what = 7000;
			msg.arg2 = 100;
			this.handler.sendMessage(msg);
		} else {
			String fileName = url.substring(url.lastIndexOf("/") + 1, url.length());				
			// The file is written under getTestDbDirFor, while the stored path comes from
			// getTestDbDirRelative via toLocalPath; both end in the same file name.
			String filePath = AppConfig.getTestDbDirFor(AppConfig.getMkId()) + fileName;
			// Kept in a field so btnquxiao can set its finished flag when the user cancels.
			downloadTask = new DownloadThread(url, 1, filePath, this.handler);
			downloadTask.start(); // 启动线程进行下载
		}
	}
	/**
	 * Starts the download only when a network is available; otherwise the dialog's retry and close
	 * listeners receive this activity and decide what happens next.
	 */
	void checkNetworkAndDownload() {
		if (AppHelper.isNetworkAvailable(context)) {
			startDownload();
		} else {
			//弹出对话框，提示用户重试或关闭下载
			AlertDialog.Builder builder=new AlertDialog.Builder(context);  
			builder.setTitle("网络出错").setMessage("您的网络连接出现了问题,请连接好网络后点击重试.")  
				.setPositiveButton("重试", new DownloadRestartListener(this))  
				.setNegativeButton("关闭下载", new DownloadStopListener(this))  
				.show();
		}
	}
	
	/**
	 * Needs at least five entries in downloadUrls, or get(4) throws IndexOutOfBoundsException.
	 * Deleting the row for this mkID and userId before the insert means repeated downloads by the
	 * same user leave one row from this method, not duplicates.
	 */
	void onDownloadFinished(){
		this.progressBar.setProgress(100);
		this.percentText.setText("100" + "%");
		this.titleText.setText("下载完成");
		String sql = "delete from downLoadTKTB where mkID ='"
				+ AppConfig.getMkId() + "' and userId = '"
				+ UserPrefs.getUserId() + "'";
		new MainDb(context).execute(sql);
		MainDb db1 = new MainDb(context);
		ContentValues cv = new ContentValues();
		cv.put("mkID", AppConfig.getMkId());
		cv.put("mkName", AppConfig.getMkName());
		cv.put("dbName", toLocalPath(downloadUrls.get(1).toString())); 
		cv.put("imgName", toLocalPath(downloadUrls.get(2).toString())); 
		cv.put("dagangdbName",toLocalPath(downloadUrls.get(3).toString()));
		cv.put("dagangimgName", toLocalPath(downloadUrls.get(4).toString())); 
		cv.put("banben", "0");
		cv.put("userId",  UserPrefs.getUserId() + "");
		cv.put("quanxian", AppConfig.getMkQx());
		db1.insert("downLoadTKTB", cv);
		// Leaving only after the insert means the row is written before the receiver is removed
		// and the screen closes.
		this.exitActivity();
	}
	final void exitActivity(){
		try {
			if (networkReceiver != null) {
				this.unregisterReceiver(networkReceiver); // 销毁网络监听器
			}
		} catch (IllegalArgumentException e){  
            if(e.getMessage().contains("Receiver not registered")){  
            }else{  
                throw e;  
            }  
        }
		finish();
	}
	public void btnquxiao(View v) {
		// A null task means no thread was started, because every URL so far was empty; the screen
		// is closed either way.
		if (downloadTask != null) {
			downloadTask.finished = true;
		}
		exitActivity();
	}
	
	// 关闭下载界面
	public void exitbutton0(View v) {
		exitActivity();
	}

	public void exitbutton1(View v) {
		exitActivity();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_download_state);
		this.exitLayout = (LinearLayout) this.findViewById(R.id.exit_layout);
		this.percentText = (TextView) this.findViewById(R.id.tvJD);
		this.titleText = (TextView) this.findViewById(R.id.tvTitle);
		this.progressBar = (ProgressBar) this.findViewById(R.id.progressBar1);
		this.cancelButton = (Button) this.findViewById(R.id.button1);
		this.exitLayout.setOnClickListener(new DownloadBusyClickListener(this));
		// A missing entry 1 (the database URL) ends the screen with a toast and a logged error
		// before the receiver is registered, so that path calls finish directly instead of
		// exitActivity.
		String joinedUrls = getIntent().getExtras().getString("name");		
		downloadUrls = HtmlUtils.splitToList(joinedUrls, "&");	
		if (downloadUrls.get(1).equals("")) {			
			Toast.makeText(context, "数据库下载地址错误,请联系客服", Toast.LENGTH_LONG).show();
			new ErrorLogger().submitLog("数据库下载地址错误:" + joinedUrls);
			this.finish();
		} else {
			registerNetworkReceiver();
			// The field is static, so the most recently created download screen's handler replaces
			// any earlier one.
			ManagerInstalledReceiver.handler = handler;
			progressBar.setMax(100);
			currentIndex = 1;
			startDownload();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Log.i("返回", "1");
		// Returning false means no options menu is shown.
		return false;
	}
		
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK: // 截获返回按键事件
			// Consuming the back key keeps a download from being abandoned by back; only the
			// cancel and exit buttons close the screen.
			return true;// 放行为false
		}
		return super.onKeyDown(keyCode, event);
	}
	
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Returning false leaves touches on the activity itself unhandled, so they do nothing
		// here.
		return false;
	}
	
	
	
}

/*
 * Shows the user's notes as MyNotesView rows stacked in a LinearLayout. onCreate submits a
 * MyNotesLoadRunnable, and parseNotes turns the '|'/'&' data into rows before showNotes adds one
 * view per row. The rows and the edit/delete popup all post to the single handler. From there,
 * confirmDelete asks before deleting and openUpdateScreen starts the edit screen.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyNotesActivity extends BaseActivity {
	private LinearLayout container;
	ArrayList notes;

	private MyNotesView noteView ;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	private void loadNotes()
	{		
		executor.submit(new MyNotesLoadRunnable(this));		 
	}
	
	
	PopupWindow popup; 	
	ProgressDialog loadingDialog;
	
	
	Handler handler = new MyNotesHandler(this);
	
	/**
	 * Puts a "name" string built from the id into the bundle, which MyNotesUpdateActivity shows in
	 * its text field. The activity is started with request code 0.
	 */
	void openUpdateScreen(int id)
	{
		Bundle bundle = new Bundle();
		bundle.putString("name", "测试数据" + id);
		ActivityStack.startActivityForResult(activity, MyNotesUpdateActivity.class, bundle, 0);		
		
	} 
	
	
	
	/**
	 * Each record needs at least four '&' fields. A row is stored as [index, field 2, formatted
	 * field 3, field 0, field 1], so "a&b&Math&t" becomes [0, "Math", formatTime("t"), "a", "b"].
	 */
	void parseNotes(String data)
	{
		notes=new ArrayList();
		ArrayList rows=HtmlUtils.splitToList(data, "|");
		for(int i=0;i<rows.size();i++)
		{
			ArrayList cols=HtmlUtils.splitToList(rows.get(i).toString(), "&");
			ArrayList row=new ArrayList();
			row.add(i);
			row.add(cols.get(2).toString());
			row.add(HtmlUtils.formatTime(cols.get(3).toString()));
			row.add(cols.get(0).toString());
			row.add(cols.get(1).toString());
			notes.add(row);
		}
		showNotes();
	}
	
	
	/**
	 * This only appends, so a second call adds every note again. Row item 2 becomes the date, item
	 * 1 the subject, item 3 the title and item 4 the content, and the loop index becomes the
	 * position.
	 */
	final  void showNotes()
	{
		for(int i=0;i<notes.size();i++)
		{
			ArrayList note=(ArrayList)notes.get(i);
			noteView = new MyNotesView(this.context,null);
			noteView.setData(note.get(2).toString(), i,note.get(1).toString(), note.get(3).toString(),note.get(4).toString(),handler);			
			container.addView(noteView);	
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		 
		setContentView(R.layout.activity_my_notes); 

		container=(LinearLayout) findViewById(R.id.lldata);		
		executor.submit(new MyNotesLoadRunnable(this));
	}
	
	
	
	
	/**
	 * Confirm goes to MyNotesDismissListener and cancel goes to MyNotesCancelListener, both built
	 * on this activity.
	 */
	void confirmDelete() {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
		.setTitle("删除提示").setMessage("是否删除?")
		.setPositiveButton("确认", new MyNotesDismissListener(this))
				.setNegativeButton("取消", new MyNotesCancelListener(this));
		builder.show();
	}
	public void moreClick(View v, int position) {
		  Log.i("coder", "点击了");  
		  LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		  MyNotesUpdateAndDelTool popupView = new MyNotesUpdateAndDelTool(this.context,null);
		  // The popup posts its edit (what=1) and delete (what=2) messages to this handler with
		  // the given position.
		  popupView.setup(handler,position);
		   popup = new PopupWindow(popupView, 300, 100);  
		   popup.setFocusable(true);// 设置允许在外点击消失  
		   popup.setOutsideTouchable(true);  
		   //这个是为了点击“返回Back”也能使其消失，并且并不会影响你的背景
		   popup.setBackgroundDrawable(new BitmapDrawable());  
		   WindowManager windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
		   // xPos is only logged and is not used to place the popup.
		   int xPos = windowManager.getDefaultDisplay().getWidth() / 2  
		         - popup.getWidth() / 2;  
		   Log.i("coder", "xPos:" + xPos);  
		   int[] location = new int[2];
		   v.getLocationOnScreen(location);
		   // The popup's left edge sits one popup width left of the anchor, with its top aligned
		   // to the anchor. An anchor at x=600 puts the 300-pixel-wide popup at x=300, so its
		   // right edge meets the anchor.
		   popup.showAtLocation(v, Gravity.NO_GRAVITY,location[0] -  
		       popup.getWidth(),location[1]);  

		  }



	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_my_notes, menu);
		return false;
	}	
}

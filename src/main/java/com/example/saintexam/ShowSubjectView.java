/*
 * Builds a compound view for one subject row by inflating its own layout into itself. bind stores
 * the subject's id, title, count and callback handler, then fills the title and count text views.
 * The view is made clickable through a listener built from itself.
 */
package com.example.saintexam;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The fields below are package-private, so other code in the package can read the bound subject.
 */
public class ShowSubjectView extends LinearLayout{
	
	/**
	   科目ID
	  */
	                      int subjectId;
	  
	/**
	   科目名称
	  */
	                      String title;
	  
	/**
	   回调handler
	  */
	                      Handler callbackHandler;
	  
	 /**
	  * Field initializers run before the constructor body, so this listener already exists when
	  * the public constructor registers it.
	  */
	 private View.OnClickListener clickListener=new ShowSubjectViewClickListener(this);
	  
	 private ImageView iconView;
	  
	 private TextView titleView;
	  
	 private TextView countView;
	
	 private int registerCount;
	
	/**
	   构造函数
	  */
	                     private ShowSubjectView(Context context)
	  
	 {
	 
		 // Unlike the public constructor, this one looks up no child views, and bind relies on
		 // them.
		 super(context);
	   
	 LayoutInflater vi = (LayoutInflater) context
	    
	 .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	   
	 vi.inflate(R.layout.show_subject_view, this);
	  }
	  
	 
	 
	 public ShowSubjectView(Context context, AttributeSet attrs) {
	               super(context, attrs);
	              LayoutInflater vi = (LayoutInflater) context
	                      .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	              vi.inflate(R.layout.show_subject_view, this);
	
	              iconView = (ImageView) findViewById(R.id.imageView1);
	              titleView = (TextView) findViewById(R.id.topTitle);
	              countView = (TextView) findViewById(R.id.topTitle1);
	              setOnClickListener(clickListener);
	          }
	
	 /**
	  * Needs the public constructor, which sets titleView and countView. The count is shown after
	  * a fixed label prefix.
	  */
	 public final void bind(String title,int subjectId,int registerCount,Handler callbackHandler)

	  
	 {
	 


		  this.title=title;
	   this.subjectId=subjectId;	
	   this.callbackHandler=callbackHandler;
	   this.registerCount=registerCount;
	   titleView.setText(title);
	   countView.setText("\u6ce8\u518c\u4eba\u6570:"+registerCount);
	  }	
}

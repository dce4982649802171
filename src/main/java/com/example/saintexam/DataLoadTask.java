/*
 * Same flow as ChildLoadTask, but for the activity's own guideId, delivered as message code 0 so
 * the handler fills the current list.
 */
package com.example.saintexam;

import com.example.db.ExamGuideDb;

import java.util.List;

final class DataLoadTask implements Runnable {
	//调用外部类
	final ExamGuideNewActivity activity;
	ExamGuideDb db;
	final List items;
	//构造函数
	DataLoadTask(ExamGuideNewActivity activity) {
		this.activity=activity;	
		// Loading happens during construction, so items is ready before run posts it.
		db = new ExamGuideDb(activity.context);
		//加载当前目录的子目录
		items=db.query("select * from tbTestInfo where ParentID="
				+ activity.guideId+" order by SortID ");	
	}	
	
	@Override
	public final void run() {
		
		try {
			
			//处理结果
			activity.handler.post(new ExamGuideNewLoadResultRunnable(this));
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}

}

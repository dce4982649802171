/*
 * Queries the child rows of one directory in tbTestInfo, sorted by SortID, and passes them to the
 * activity's handler as message code 1.
 */
package com.example.saintexam;

import com.example.db.ExamGuideDb;

import java.util.List;

/**
 * 获取子目录数量
 */
final class ChildLoadTask implements Runnable {
	//调用外部类
	final ExamGuideNewActivity activity;
	ExamGuideDb db;
	final List items;
	//构造函数
	ChildLoadTask(ExamGuideNewActivity activity,String parentId) {	
		this.activity=activity;
		// The query runs in the constructor, on the caller's thread; run only forwards the
		// finished list.
		db = new ExamGuideDb(activity.context);
		//加载当前目录的子目录
		items=db.query("select * from tbTestInfo where ParentID="
				+ parentId+" order by SortID ");
	}
	
	@Override
	public final void run() {
		
		try {
			
			//处理结果
			activity.handler.post(new ExamGuideNewChildLoadResultRunnable(this));
			
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
	}

}

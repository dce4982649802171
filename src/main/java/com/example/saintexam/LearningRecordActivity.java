/*
 * Shows practice records in a ListView, with loading and saving run on a five-thread pool.
 * onCreate submits a LearningRecordLoadTask. fetchRecords submits a LearningRecordSaveTask for a
 * given record set. showRecords turns a "|"-separated list of "&"-separated pairs into list rows
 * and attaches click and long-click listeners. findRecordValue searches recordRows, so that list
 * must be filled before it is called.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.example.app.exam.AnswerCodec;
import com.example.loader.ConfigCache;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LearningRecordActivity extends BaseActivity {
	//定义线程池
	ExecutorService executor = Executors.newFixedThreadPool(5);
	//定义Handler
	final Handler handler=new LearningRecordHandler(this);
	//定义ListView
	ListView listView;
	//定义ArrayList存放提取的练习记录
	ArrayList recordItems,recordRows;
		
	
	//从数组recordRows找到指定类型和ID的记录
	String findRecordValue(String typesCode,String id){
		// The type code is encoded with AnswerCodec first, so it is compared in the same form as
		// the stored rows.
		typesCode=AnswerCodec.encodeAnswerCode(typesCode);
		String value="";
		ArrayList fields;
		// recordRows must not be null here. Each row has the form "code&id&value", and the loop
		// stops at the first match.
		for(int i=0;i<recordRows.size();i++){
			fields=HtmlUtils.splitToList(recordRows.get(i).toString(), "&");
			// Example: with the encoded code "A" and id "12", the row "A&12&3" returns "3". If no
			// row matches, the result stays "".
			if(fields.get(0).toString().equals(typesCode)&&fields.get(1).toString().equals(id)){				
				value=fields.get(2).toString();
				break;
			}
		}
		return value;
	}
	//加载练习记录
	private void loadRecords(){
		LearningRecordLoadTask task=new LearningRecordLoadTask(this);
		executor.submit(task);
	}
	//在线程池中处理指定的练习记录
	void fetchRecords(String recordSet){
		LearningRecordSaveTask recordSaveTask=new LearningRecordSaveTask(this, recordSet);
		executor.submit(recordSaveTask);
	}
	//从练习记录里提取出当前显示的明细
	void showRecords(String detailSet){
		//提取有续记录
		recordItems=HtmlUtils.splitToList(detailSet, "|");
		ArrayList detailValue;
		ArrayList<HashMap<String,String>> items=new ArrayList<HashMap<String,String>>();
		// Example: "X&5|Y&2" gives two rows whose titles are ConfigCache values for "X" and "Y"
		// and whose texts are "5" and "2". Each item needs at least two "&" fields.
		for(int i=0;i<recordItems.size();i++){
			detailValue=HtmlUtils.splitToList(recordItems.get(i).toString(), "&");
			HashMap<String,String> map=new HashMap<String,String>();
			map.put("ItemTitle",ConfigCache.getInstance().findValue(detailValue.get(0).toString()));
			map.put("ItemText",detailValue.get(1).toString());
			items.add(map);
		}
		// The keys "ItemTitle" and "ItemText" map in order to topTitle and topTitle1 in each row
		// layout.
		SimpleAdapter adapter=new SimpleAdapter(this, items,R.layout.learning_record_view,
				new String[]{"ItemTitle","ItemText"}, new int[]{R.id.topTitle,R.id.topTitle1});
		
		// This touches views, so showRecords must run on the main thread.
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new LearningRecordItemClickListener(this));
		
		listView.setOnItemLongClickListener(new LearningRecordItemLongClickListener(this));
		
		
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_learning_record);
		
		listView=(ListView) findViewById(R.id.ListView01);
		//调用线程池加载练习记录
		LearningRecordLoadTask task=new LearningRecordLoadTask(this);	
		executor.submit(task);//加载模块记录
		
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_learning_record, menu);
		return false;
	}
}

/*
 * Shows the user's collection groups as a list. onCreate submits a MyCollectionLoader to a
 * five-thread pool, which onDestroy shuts down. bindItems takes a '|'-separated string of
 * '&'-separated records and looks up each record's knowledge title chain in the encrypted
 * database. It then binds the rows through a SimpleAdapter with click and long-click listeners
 * built on this activity.
 */
package com.example.saintexam;

import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.example.db.EncryptedDb;
import com.example.loader.ConfigCache;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class MyCollectionActivity extends BaseActivity {
	ListView listView;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	private void loadItems() {
		executor.submit(new MyCollectionLoader(this));
	}
	
	final Handler handler = new MyCollectionHandler(this);

	ArrayList items;
	/**
	 * Each record holds the knowledge id in field 0 and a question count in field 1. For example,
	 * "12&5|30&2" produces two rows, and the second shows "共2题 ".
	 */
	void bindItems(String items) {
		ArrayList data = new ArrayList();
		this.items=HtmlUtils.splitToList(items,"|");
		for(int i=0;i<this.items.size();i++)
		{
			ArrayList item=HtmlUtils.splitToList( this.items.get(i).toString(),"&");
			Map<String, Object> map = new HashMap<String, Object>();
			// This self-joins tbKnowledge to walk up to three ancestors. Each CASE yields '' where
			// a level has no parent (ParentID -1 or null). Columns come back as id, title, parent,
			// grandparent and great-grandparent. The id is escaped with sqlEscapeString, and a new
			// EncryptedDb is opened for every record.
			List<List<String>> titles=new EncryptedDb(context).query("select t1.id as t1id, t1.title as titlename, (case when t1.ParentID=-1 then '' else t2.title end) as title_p,(case when t2.ParentID is null or t2.ParentID=-1 then '' else t3.title end) as title_g, (case when t3.ParentID is null or t3.ParentID=-1 then '' else t4.title end) as title_gg  from  (((tbKnowledge t1 LEFT JOIN tbKnowledge t2 ON t2.id = t1.ParentID) LEFT JOIN tbKnowledge t3 ON t3.id = t2.ParentID)  LEFT JOIN tbKnowledge t4 ON t4.id = t3.ParentID) where t1id="+DatabaseUtils.sqlEscapeString(item.get(0).toString()));
			// When no row matches, the map carries only the title and count keys, without the
			// three ancestor keys.
			if(titles.size()>0)
			{
				List<String> clos=titles.get(0);
				
				
				map.put("ItemTitle",clos.get(1).toString());
				
				map.put("textView1", clos.get(2).toString());
				map.put("textView2", clos.get(3).toString());
				map.put("textView3", clos.get(4).toString());
			}
			
			// This replaces any ItemTitle set from the query with the ConfigCache value for the
			// same id.
			map.put("ItemTitle",ConfigCache.getInstance().findValue(item.get(0).toString()));
			map.put("ItemText", "共"+item.get(1).toString()+"题 ");
			 
			data.add(map);
		}
		
		// The key array and view-id array match by position: ItemTitle goes to R.id.ItemTitle,
		// textView1 to R.id.textView1, and so on.
		SimpleAdapter simpleAdapter = new SimpleAdapter(this, 
        		data,
        		R.layout.my_collection_item,
        		new String[] {"ItemTitle", "ItemText","textView1","textView2","textView3"}, 
        		new int[] {R.id.ItemTitle, R.id.ItemText,R.id.textView1,R.id.textView2,R.id.textView3}
        );
		listView.setAdapter(simpleAdapter);
		listView.setOnItemClickListener(new MyCollectionItemClickListener(this));
		listView.setOnItemLongClickListener(new MyCollectionItemLongClickListener(this));
	}



	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_collection);
		
		listView=(ListView) findViewById(R.id.ListView01);		
			
		executor.submit(new MyCollectionLoader(this));
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_my_collection, menu);
		// Returning false keeps the inflated options menu from being shown.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		executor.shutdown();
	}
}

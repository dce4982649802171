/*
 * List adapter for an outline of ExamItem rows. Each row is indented by the item's score, used as
 * its depth. Each row shows one of two icons depending on the item's marked and submitted flags,
 * and unmarked items keep an invisible icon.
 */
package com.example.saintexam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.app.exam.ExamItem;

import java.util.List;

/**
 * 大纲列表Adapter
 */
final class OutlineAdapter extends ArrayAdapter {
	
	final ExamGuideActivity activity;
	
	private LayoutInflater inflater;
	private List items;
	
	private Bitmap collapseIcon;//展开状态

	private Bitmap expandIcon; //折叠状态

	public OutlineAdapter(ExamGuideActivity a,Context context, List items) {
		super(context, R.layout.outline, items);
		
		this.activity=a;
		
		inflater = LayoutInflater.from(context);
		this.items = items;
		
		collapseIcon = BitmapFactory.decodeResource(
			context.getResources(), R.drawable.outline_list_collapse);
			
		expandIcon = BitmapFactory.decodeResource(
			context.getResources(), R.drawable.outline_list_expand);
	}
	
	
	

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		// Returns the boxed position, not the ExamItem at that position.
		return position;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {

		// A new row is inflated on every call, so view states set below, such as INVISIBLE, never
		// carry over to another item.
		View rowView = inflater.inflate(R.layout.outline, null);
		
		OutlineViewHolder holder = new OutlineViewHolder(this);
		holder.titleView = (TextView) rowView.findViewById(R.id.text);
		holder.iconView = (ImageView) rowView.findViewById(R.id.icon);
		
		rowView.setTag(holder);
		
		//由得分得到等级(缩进)
		int level = ((ExamItem)(items.get(position))).getScore();
		// The indent is 25 pixels per level plus one: level 0 gives 25 and level 2 gives 75.
		holder.iconView.setPadding(25 * (level + 1), holder.iconView.getPaddingTop(), 0, holder.iconView.getPaddingBottom());
		holder.titleView.setText(((ExamItem)(items.get(position))).getContent());
		if (((ExamItem)(items.get(position))).isMarked()&&!((ExamItem)(items.get(position))).isSubmitted()) { //展开状态
			holder.iconView.setImageBitmap(collapseIcon);
		}
		else if(((ExamItem)(items.get(position))).isMarked()&&((ExamItem)(items.get(position))).isSubmitted()){
			holder.iconView.setImageBitmap(expandIcon);
	    }else if(!((ExamItem)(items.get(position))).isMarked()){//没点节点的文字
			holder.iconView.setImageBitmap(collapseIcon);
			// The icon is hidden rather than removed, so it still takes up its space and the text
			// stays in the same column.
			holder.iconView.setVisibility(View.INVISIBLE);
	    }
		
		return rowView;
		
	}
	
}

/*
 * A ScrollView that gives a touch gesture to its children when the gesture has moved further
 * sideways than up and down, so horizontal swipes inside it are not taken as scrolls.
 */
package com.example.saintexam;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class ScrollViewExtend extends ScrollView {
	
	
	public ScrollViewExtend(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	private float verticalDistance;
	private float horizontalDistance;
	private float lastY;
	private float lastX;
	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev)
	{
	    switch (ev.getAction())
	    {
	        case MotionEvent.ACTION_DOWN:
	            // The totals are reset on each down event, so every gesture is measured from its
	            // own start.
	            verticalDistance = 0;
	            horizontalDistance = 0;
	            lastY = ev.getY();
	            lastX = ev.getX();
	            break;
	        case MotionEvent.ACTION_MOVE:
	            float currentY = ev.getY();
	            float currentX = ev.getX();
	            // The totals add up absolute steps. Moves of (+3,-2) then (+4,+1) give horizontal
	            // 7 and vertical 3, so this event is not intercepted.
	            verticalDistance += Math.abs(currentY - lastY);
	            horizontalDistance += Math.abs(currentX - lastX);
	            lastY = currentY;
	            lastX = currentX;
	            if (horizontalDistance > verticalDistance) 
	            {
	                return false;   //屏蔽水平滚动事件
	            }
	            break;
	    }
	    // Down events, and moves that are mostly vertical, fall through to ScrollView's own
	    // intercept logic.
	    return super.onInterceptTouchEvent(ev);  //垂直滚动事件分发给ScrollView处理
	}
	
	
	
}

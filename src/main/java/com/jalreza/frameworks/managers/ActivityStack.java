/*
 * Keeps a static stack of open activities, newest last, and closes them singly or in bulk.
 * BaseActivity.onCreate pushes each one and onDestroy removes it, while the finishing helpers call
 * Activity.finish and drop the entries themselves right away. Only pushActivity creates the shared
 * stack, so every other method needs a push to have happened first.
 */
package com.jalreza.frameworks.managers;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.Stack;

public final class ActivityStack {
	private static ActivityStack instance;

	/**
	 * getInstance - 单例
	 * 
	 * @return
	 */
	public static ActivityStack getInstance() {
		// Built lazily on first call; it holds no state, since the stack and all the operations
		// are static.
		if (instance == null)
			instance = new ActivityStack();
		return instance;
	}

	private ActivityStack() {
	}

	/** activity 栈 */
	@SuppressWarnings("rawtypes")
	private static Stack activityStack;

	@SuppressWarnings("rawtypes")
	public static void finishActivity(Activity activity) {
		if (activity != null) {
			activity.finish();
			activityStack.remove(activity);
		}
	}

	/** Drops an activity that closed without finishActivity, as BaseActivity.onDestroy reports. */
	public static void removeActivity(Activity activity) {
		activityStack.remove(activity);
	}

	@SuppressWarnings("unchecked")
	public static void pushActivity(Activity activity) {
		if (activityStack == null) {
			activityStack = new Stack();
		}
		activityStack.add(activity);
	}

	private static void setResultAndFinish(Activity activity, Class cls,
			Bundle extraPacket) {
		Intent intent = new Intent(activity, cls);
		intent.putExtras(extraPacket);
		// The caller's onActivityResult receives resultCode 1 along with the extras from
		// extraPacket.
		activity.setResult(1, intent);
		finishActivity(activity);
	}

	public static void startActivityForResult(Activity activity, Class cls,
			Bundle bundle, int requestCode) {
		Intent intent = new Intent(activity, cls);
		intent.putExtras(bundle);
		activity.startActivityForResult(intent, requestCode);
	}

	public static void closeActivity(Activity activity) {
		finishActivity(activity);
	}

	/**
	 * startActivityAndMaybeFinish - 启动activity，finishSelf为真时关闭当前activity
	 * 
	 * @param activity
	 * @param cls
	 * @param finishSelf
	 */
	public static void startActivityAndMaybeFinish(Activity activity,
			Class cls, Boolean finishSelf) {
		Intent intent = new Intent(activity, cls);
		activity.startActivity(intent);
		// finishSelf is a boxed Boolean, so passing null throws NullPointerException on unboxing
		// here.
		if (finishSelf)
			finishActivity(activity);
	}

	private static void finishUntil(
			@SuppressWarnings("rawtypes") Class untilActivityClass) {
		Activity activity = null;
		// Finishes activities from the newest entry down until the top one is exactly
		// untilActivityClass, which stays open. The test uses Class.equals, so a subclass does not
		// stop it, and with no match the stack empties. Example: [Main, List, Detail] with
		// Main.class finishes Detail, then List.
		if (!activityStack.empty())
			activity = (Activity) activityStack.lastElement();
		while (activity != null
				&& !activity.getClass().equals(untilActivityClass)) {
			finishActivity(activity);
			activity = null;
			if (!activityStack.empty())
				activity = (Activity) activityStack.lastElement();
		}
	}

	private static Activity topActivity() {
		return !activityStack.empty() ? (Activity) activityStack
				.lastElement() : null;
	}

	/**
	 * finishAll activity.
	 * 
	 * @param except
	 */
	public static void finishAll(Activity except) {
		for (int i = 0; i < activityStack.size(); i++) {
			Activity activity = (Activity) activityStack.get(i);
			if (activity != except)
				activity.finish();
		}
		// The stack is cleared after the loop so the index walk sees every entry; except is
		// finished as well and is not kept.
		activityStack.removeAllElements();
		except.finish();
	}

	/**
	 * finishOthers.
	 */
	public static void finishOthers(Activity except) {
		// Activities are collected first and removed in a second pass so the index loop over
		// activityStack does not shift under itself. Example: [A, B, C] with except B finishes A
		// and C and leaves [B].
		Stack toRemove = new Stack();
		for (int i = 0; i < activityStack.size(); i++) {
			Activity activity = (Activity) activityStack.get(i);
			if (activity != except) {
				toRemove.add(activity);
				activity.finish();
			}
		}
		for (int i = 0; i < toRemove.size(); i++) {
			Activity activity = (Activity) toRemove.get(i);
			activityStack.remove(activity);
		}
	}

	public static Activity currentActivity;

	/**
	 * finishOthers, currentActivity 除外.
	 */
	public static void finishOthersExceptMain(Activity except) {
		Stack toRemove = new Stack();
		for (int i = 0; i < activityStack.size(); i++) {
			Activity activity = (Activity) activityStack.get(i);
			// currentActivity is compared by identity; while it is null, only except is kept.
			if (activity != except && activity != currentActivity) {
				toRemove.add(activity);
				activity.finish();

			}
		}
		for (int i = 0; i < toRemove.size(); i++) {
			Activity activity = (Activity) toRemove.get(i);
			activityStack.remove(activity);
		}
	}
}

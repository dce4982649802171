package com.jalreza.frameworks.bases;

import android.app.Application;

import com.example.app.exam.AppConfig;
import com.example.app.exam.AppContextHolder;
import com.jalreza.frameworks.managers.ActivityStack;

/**
 * The manifest's application. It publishes its context first, because AppConfig's paths are read
 * (SaintExamActivity.initDataPath, the UserPrefs and QuestionTypes statics) before any screen sets
 * one.
 */
public class ApplicationEx extends Application {
	@Override
	public void onCreate() {
		super.onCreate();
		// Runs before any activity's onCreate, so both holders are set by the time a screen
		// starts.
		AppContextHolder.context = this;
		AppConfig.appContext = this;
	}

	public ActivityStack getActivityStack() {
		// There is one shared stack; this only hands it out.
		return ActivityStack.getInstance();
	}
}

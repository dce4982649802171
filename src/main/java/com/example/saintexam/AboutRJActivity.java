/*
 * Shows the about screen, writing the version held in AppConfig into its first text view once the
 * layout is set.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.widget.TextView;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.bases.BaseActivity;

/**
 * 关于软件: shows the application version.
 */
public class AboutRJActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about_rj);
		((TextView) findViewById(R.id.textView1)).setText("版本: " + AppConfig.version);
	}
}

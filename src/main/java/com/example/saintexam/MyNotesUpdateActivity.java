/*
 * An edit screen that puts the "name" extra into a text field. Both buttons simply close it.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;

import com.jalreza.frameworks.bases.BaseActivity;

public class MyNotesUpdateActivity extends BaseActivity {
	private EditText editText;
	
/**
 * Neither button calls setResult, so the caller started with startActivityForResult receives
 * RESULT_CANCELED either way.
 */
public void exitbutton0(View v){
		
		finish();
	}
	
	public void exitbutton1(View v){
		
		finish();
		
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_notes_update);
		
		editText = (EditText) findViewById(R.id.editText1);
		
		// The extras bundle must be present, because it is dereferenced without a check.
		Bundle bundle = this.getIntent().getExtras();

		String name = bundle.getString("name");

		editText.setText(name);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_my_notes_update, menu);
		return false;
	}

}

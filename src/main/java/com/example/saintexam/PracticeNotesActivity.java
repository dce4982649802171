/*
 * Shows the notes for one question and lets the user add one. onCreate reads the question type and
 * title from the launching intent's extras and submits a NotesLoader. sendClick submits a
 * NotesSaveLoader for non-empty input, and showNotes rebuilds the list from a '|'-separated reply.
 * Both loaders run on a five-thread pool and are built with this activity.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PracticeNotesActivity extends BaseActivity {

	LinearLayout noticeContainer;
	EditText noteInput;
	RelativeLayout emptyView;
	String questionType = "", questionTitle = "";
	private MyNotesView noteView;
	private PopupWindow popupWindow;
	private ArrayList notes;
	private LinearLayout listLayout;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler = new PracticeNotesHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_notes);

		emptyView = (RelativeLayout)findViewById(R.id.ll1);
		noticeContainer = (LinearLayout)findViewById(R.id.ll2);
		noteInput = (EditText)findViewById(R.id.editText1);

		// getExtras() returns null when the intent carries no extras, so this screen must be
		// started with "tixing" and "timu" supplied.
		Bundle b = getIntent().getExtras();
		this.questionType = b.getString("tixing");
		this.questionTitle = b.getString("timu");
		loadNotes();
	}
	
	public void sendClick(View v) {
		if (this.noteInput.getText().toString().equals("")) {
			Toast.makeText(this.context, "输入点内容吧", Toast.LENGTH_SHORT).show();
		} else {
			saveNote(this.noteInput.getText().toString());
		}
	}

	private void saveNote(String note) {
		executor.submit(new NotesSaveLoader(this, note));
	}

	final void loadNotes() {
		executor.submit(new NotesLoader(this));
	}

	void showNotes(String reply) {
		// Old views are removed first, so each call replaces the whole list.
		this.noticeContainer.removeAllViews();
		ArrayList parsedParts = HtmlUtils.splitToList(reply, "|");
		if (parsedParts.size() > 0) {
			for (int i = 0; i < parsedParts.size(); i++) {
				// Only the first entry gets a fixed label and '&' in front, so it supplies just
				// title and time. For "t&123|n&u&456", bindData sees label, t, 123 and then n, u,
				// 456. "_FAIL" in this slot shows the empty view instead, and later entries are
				// still added.
				if (i == 0) {
					if (parsedParts.get(0).toString().equals("_FAIL")) {
						this.emptyView.setVisibility(View.VISIBLE);
					} else {
						this.emptyView.setVisibility(View.GONE);
						PracticeNoticeView pnt = new PracticeNoticeView(this.context, null);
						pnt.bindData("我的&" + parsedParts.get(i).toString());
						this.noticeContainer.addView(pnt);
					}
				} else {
					PracticeNoticeView pnt = new PracticeNoticeView(this.context, null);
					pnt.bindData(parsedParts.get(i).toString());
					this.noticeContainer.addView(pnt);
				}
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_practice_notes, menu);
		return false;
	}
}

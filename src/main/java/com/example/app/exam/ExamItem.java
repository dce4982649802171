/*
 * Holds one exam item's title, content, checked and marked flags, answer and score, plus a
 * submitted flag. From outside, only score and submitted can change after construction, because
 * the other setters and isChecked are private.
 */
package com.example.app.exam;

public final class ExamItem {

private String  title;
private String  content;
private boolean checked;
private boolean marked;
private String  answer;

private int     score;
private boolean submitted;


/**
 * submitted always starts false whatever the other arguments are, and score is taken as given
 * without a range check.
 */
public ExamItem(String title, String content, boolean checked, boolean marked, String answer, int score) {
    this.title 		= title;
    this.content 	= content;
    this.checked 	= checked;
    this.marked  	= marked;
    this.answer  	= answer;
    this.score  	= score;
    this.submitted  = false;
}

private void setTitle(String title) {
    this.title = title;
}

private void setContent(String content) {
	this.content = content;
}

private void setChecked(boolean checked) {
	this.checked = checked;
}

private void setAnswer(String answer) {
	this.answer = answer;
}

private void setMarked(boolean marked) {
	this.marked = marked;
}

private boolean isChecked() {
    return checked;
}

public final String getTitle() {
    return title;
}

public final String getContent() {
    return content;
}

public final boolean isMarked() {
    return marked;
}

public final String getAnswer() {
    return answer;
}

public final int getScore() {
	return score;
}

public final void setScore(int score) {
	this.score = score;
}

public final boolean isSubmitted() {
	return submitted;
}

public final void setSubmitted(boolean submitted) {
	this.submitted = submitted;
}

}

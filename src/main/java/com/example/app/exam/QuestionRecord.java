/*
 * Mutable bean for one question row: its index, code, stem, options, answer key, explanatory
 * texts, enabled flag, tag, score and classification fields, each with a plain getter and setter.
 * Only getHasFavorite does more. It writes this record's code into the shared QuestionTagState and
 * asks QuestionTypes whether the code is favourited, so its result also depends on the tag set in
 * QuestionTagState beforehand.
 */
package com.example.app.exam;

public final class QuestionRecord {

private int index;

private String questionCode;
private String questionStem;
private String optionSet;

private String answerKey;
private String explanation;
private String analysis;

/**
 * enabled is a boxed Boolean, so it is null until set, and unboxing it in a boolean context would
 * throw NullPointerException.
 */
private Boolean enabled;

private String tag;

/**
 * Defaults to 0 until setScore is called.
 */
private int    score;

private String remark;

private String source;
private String difficulty;

private String chapter;

public final int getIndex() {
    return index;
}

public final void setIndex(int index) {
    this.index = index;
}

public final String getQuestionCode() {
    return questionCode;
}

public final void setQuestionCode(String questionCode) {
    this.questionCode = questionCode;
}

public final String getQuestionStem() {
    return questionStem;
}

public final void setQuestionStem(String questionStem) {
    this.questionStem = questionStem;
}

public final String getOptionSet() {
    return optionSet;
}

public final void setOptionSet(String optionSet) {
    this.optionSet = optionSet;
}

public final String getAnswerKey() {
    return answerKey;
}

public final void setAnswerKey(String answerKey) {
    this.answerKey = answerKey;
}

public final String getExplanation() {
    return explanation;
}

public final void setExplanation(String explanation) {
    this.explanation = explanation;
}

public final String getAnalysis() {
    return analysis;
}

public final void setAnalysis(String analysis) {
    this.analysis = analysis;
}

public final Boolean getEnabled() {
    return enabled;
}

public final void setEnabled(Boolean enabled) {
    this.enabled = enabled;
}

public final String getTag() {
	return tag;
}

public final void setTag(String tag) {
	this.tag = tag;
}

public final int getScore() {
	return score;
}

public final void setScore(int score) {
	this.score = score;
}

public final String getRemark() {
    return remark;
}

public final void setRemark(String remark) {
    this.remark = remark;
}

public final String getSource() {
    return source;
}

public final void setSource(String source) {
    this.source = source;
}

public final void setDifficulty(String difficulty) {
    this.difficulty = difficulty;
}

public final String getDifficulty() {
    return this.difficulty;
}

public final void setChapter(String chapter) {
    this.chapter = chapter;
}

public final String getChapter() {
    return this.chapter;
}
/**
 * Makes this question the one QuestionTypes.isFavorited() answers for (after
 * QuestionTagState.setCurrentTag) and returns that answer.
 */
public final boolean getHasFavorite() {
    // The shared currentCode keeps this question's code after return, so later isFavorited calls
    // check this question until another code is written.
    QuestionTagState.currentCode = questionCode;
    return QuestionTypes.isFavorited();
}

}

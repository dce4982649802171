package com.example.app.exam;

/**
 * The question whose favourite state QuestionTypes.isFavorited() answers: its type code, set here,
 * and its question code, set by QuestionRecord.getHasFavorite().
 */
public final class QuestionTagState {
	/**
	 * Package-private, so classes of this package read and set them directly.
	 */
	static String currentTag;
	static String currentCode;

	public static void setCurrentTag(String tag) {
		currentTag = tag;
	}
}

package com.jalreza.frameworks.soap;

import android.widget.AbsoluteLayout;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * String, HTML and file helpers shared by the screens.
 */
public final class HtmlUtils {
	/** An img tag, or an image written as [name.ext]; group 1 or 2 is the image name. */
	private static final Pattern IMAGE = Pattern.compile(
			"<img[^>]*?src\\s*=\\s*[\"']([^\"']*)[\"'][^>]*>|\\[([\\w.-]+\\.(?i:gif|jpg|jpeg|png|bmp))\\]");

	/** The parts of s between separators; "" gives none, and one trailing separator is dropped. */
	public static ArrayList<String> splitToList(String s, String sep) {
		ArrayList<String> parts = new ArrayList<String>();
		s = trimEndDelimiter(s, sep);
		if (s.equals(""))
			return parts;
		int start = 0;
		// E.g. "a||b|" gives [a, "", b], and "|" gives an empty list.
		for (int end; (end = s.indexOf(sep, start)) != -1; start = end + sep.length())
			parts.add(s.substring(start, end));
		parts.add(s.substring(start));
		return parts;
	}

	/** Drops one trailing separator. */
	public static String trimEndDelimiter(String s, String sep) {
		return s.endsWith(sep) ? s.substring(0, s.length() - sep.length()) : s;
	}

	/** 0 gives "A", 1 "B", ... */
	public static String indexToLetter(int index) {
		return String.valueOf((char) ('A' + index));
	}

	/** The image names in the HTML, in order, for ImageTagHandler. */
	public static List<String> extractImageUrls(String html) {
		List<String> urls = new ArrayList<String>();
		Matcher m = IMAGE.matcher(html);
		while (m.find())
			urls.add(m.group(1) != null ? m.group(1) : m.group(2));
		return urls;
	}

	/** HTML for Html.fromHtml: images written as [name.ext] become img tags. */
	public static String formatHtml(String html) {
		Matcher m = IMAGE.matcher(html);
		// StringBuffer, because Matcher.appendReplacement takes one before Java 9.
		StringBuffer out = new StringBuffer();
		while (m.find())
			m.appendReplacement(out, m.group(2) == null ? "$0" : "<img src=\"$2\"/>");
		m.appendTail(out);
		return out.toString();
	}

	/** A time or date text from the service, for display; null shows as "". */
	public static String formatTime(String time) {
		return time == null ? "" : time;
	}

	/** Elapsed time from start to end as h:mm:ss. */
	public static String formatDuration(Date start, Date end) {
		long s = (end.getTime() - start.getTime()) / 1000;
		// E.g. 3725 seconds gives "1:02:05". Hours are not wrapped at 24.
		return String.format("%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60);
	}

	/** The label of a question type code, e.g. "A1" gives "（A1）普通单选". */
	public static String toDisplayText(String tag) {
		for (String label : new String[] { QuestionTypes.singleChoiceLabel, QuestionTypes.sharedStemLabel,
				QuestionTypes.matchingLabel, QuestionTypes.qaLabel, QuestionTypes.correctionLabel,
				QuestionTypes.judgmentLabel, QuestionTypes.nounExplainLabel, QuestionTypes.fillBlankLabel,
				QuestionTypes.multipleChoiceLabel, QuestionTypes.caseAnalysisLabel })
			if (label.startsWith("（" + tag + "）"))
				return label;
		return tag;
	}

	/** The options of a question as "A.text" lines. */
	public static String formatOptions(QuestionRecord question) {
		// A null answer key gives no options.
		List<String> options = splitToList(question.getAnswerKey() == null ? "" : question.getAnswerKey(), "|");
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < options.size(); i++)
			text.append(i > 0 ? "<br>" : "").append(indexToLetter(i)).append('.').append(options.get(i));
		return text.toString();
	}

	/** Cell i of the answer sheet: 5 columns with 10px gaps. */
	public static AbsoluteLayout.LayoutParams gridLayoutParams(int width, int height, int i) {
		// E.g. width 100, height 50, i 7: column 2, row 1, so x = 10 + 2*110 = 230 and y = 10 +
		// 1*60 = 70.
		return new AbsoluteLayout.LayoutParams(width, height, 10 + i % 5 * (width + 10), 10 + i / 5 * (height + 10));
	}

	/** Deletes a file given relative to the app's files directory, as AppConfig.getDbUrl() is. */
	public static void deleteFile(String relativePath) {
		// The result of the delete is ignored.
		new File(AppConfig.getAppFilesDir() + relativePath).delete();
	}

	/** Empties a directory. */
	public static void clearDir(String dir) {
		// listFiles is null when dir is missing or not a directory.
		File[] files = new File(dir).listFiles();
		if (files == null)
			return;
		for (File f : files) {
			if (f.isDirectory())
				clearDir(f.getPath());
			// Children are deleted first, because a directory is deleted only when empty. dir
			// itself is kept.
			f.delete();
		}
	}

	// Callers ignore these; they have nothing left to do.
	public static void init() {
	}

	public static void markTime() {
	}

	public static void parseHtml(String html) {
	}

	public static void onFatalError() {
	}
}

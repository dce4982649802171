/*
 * When handed an img tag, marks the text with an ImageClickSpan and numbers images 0, 1, 2 in the
 * order their closing tags arrive. The activity, context and URL list are kept so every span can
 * read them on click. Offsets and the image count are instance state, so a reused handler
 * continues numbering from its last count rather than restarting at 0.
 */
package com.example.saintexam;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;

import java.util.List;

import org.xml.sax.XMLReader;

public final class ImageTagHandler implements Html.TagHandler {
	Activity activity;
	Context context;
	List imageUrls;
	private int startIndex = 0;
	private int endIndex = 0;
	private int imageCount = 0;

	public ImageTagHandler(Activity act, Context cont, List urls) {
		this.context = cont;
		this.imageUrls = urls;
		this.activity = act;
	}

	/**
	 * Returns the last span of the given kind whose flags are exactly SPAN_MARK_MARK, scanning the
	 * getSpans array from its end. It returns null when there are no spans of that kind or none
	 * has that flag.
	 */
	private static Object findLastSpan(Editable text, Class kind) {
		Object ret = null;
		Object[] objs = text.getSpans(0, text.length(), kind);
		if (objs.length == 0)
			return null;
		for (int i = objs.length; i > 0; i--) {
			if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
				ret = objs[i - 1];
				break;
			}
		}
		return ret;
	}

	private static void toggleStrikethrough(boolean enable, Editable out) {
		int where = out.length();
		if (enable) {
			out.setSpan(new StrikethroughSpan(), where, where,
					Spannable.SPAN_MARK_MARK);
		} else {
			Object obj = findLastSpan(out, ImageClickSpan.class);
			int start = out.getSpanStart(obj);
			out.removeSpan(obj);
			if (start != where)
				out.setSpan(new StrikethroughSpan(), where, where,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
	}

	/**
	 * The tag name is compared case-insensitively, and tags other than img are ignored.
	 */
	public void handleTag(boolean opening, String tag, Editable output,
			XMLReader xmlReader) {
		if (tag.toLowerCase().equals("img")) {
			if (opening) {
				startIndex = output.length();
			} else {
				endIndex = output.length();
				// The start saved at the opening tag is overwritten here, so each span covers only
				// the last character before the close. For example, an output length of 10 gives a
				// span from 9 to 10.
				startIndex = endIndex - 1;
				ImageClickSpan span = new ImageClickSpan(this, imageCount);
				output.setSpan(span, startIndex, endIndex,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// The count advances only on closing tags, which keeps each span index aligned
				// with the position of its URL in imageUrls.
				imageCount++;

			}

		}

	}
}

package com.jalreza.frameworks.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

/**
 * splitToList returns an empty list for empty text and drops only one trailing separator, keeping
 * inner and earlier empty entries: "a||b||" splits to a, "", b, "". trimEndDelimiter removes one
 * trailing delimiter and leaves empty text empty.
 */
public class HtmlUtilsTest {
	@Test
	public void splitGivesNothingForEmptyTextAndDropsOneTrailingSeparator() {
		assertTrue(HtmlUtils.splitToList("", ",").isEmpty());
		assertEquals(Arrays.asList("0&12", "3&7"), HtmlUtils.splitToList("0&12|3&7|", "|"));
		assertEquals(Arrays.asList("a", "", "b", ""), HtmlUtils.splitToList("a||b||", "|"));
		assertEquals("0|1|2", HtmlUtils.trimEndDelimiter("0|1|2|", "|"));
		assertEquals("", HtmlUtils.trimEndDelimiter("", "|"));
	}
}

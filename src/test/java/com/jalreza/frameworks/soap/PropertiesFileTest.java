/*
 * Each PropertiesFile.load reads the file anew, so values set through one loaded instance are seen
 * by later loads. Setting mkid twice keeps the last value, 13, other keys survive, and a key never
 * set reads as null, even before the file exists.
 */
package com.jalreza.frameworks.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PropertiesFileTest {
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void valuesSurviveANewLoadAndAMissingKeyIsNull() throws Exception {
		// The file lives in a TemporaryFolder, so every run starts with no saved properties.
		String path = new File(folder.getRoot(), "data.xml").getPath();
		assertNull(PropertiesFile.load(path).get("mkid"));
		PropertiesFile.load(path).setProperty("mkid", "12");
		PropertiesFile.load(path).setProperty("userId", "7");
		PropertiesFile.load(path).setProperty("mkid", "13");
		assertEquals("13", PropertiesFile.load(path).get("mkid"));
		assertEquals("7", PropertiesFile.load(path).get("userId"));
		assertNull(PropertiesFile.load(path).get("dbpwd"));
	}
}

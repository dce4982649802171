/*
 * Stand-in for the exam service's download files (not the real service): builds, once per start,
 * the question bank (full and trial) and the exam-guide SQLite files from the seed SQL in examservice/ with
 * sqlite-jdbc, and the image zips with small solid placeholder images named by the HTML.
 */
package com.example.stub;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

final class ExamFiles {
	/** Local names the app keeps (basename of each URL); the zips hold one folder named like the zip. */
	static final String BANK = "tk.db", TRIAL_BANK = "tktrial.db", IMAGES = "tkimg.zip", GUIDE = "kszn.db", GUIDE_IMAGES = "ksznimg.zip",
			TEST_IMAGES = "TestImages.zip";
	private static final Color[] COLOURS = { Color.RED, Color.BLUE, new Color(0, 140, 0), Color.ORANGE, Color.MAGENTA };

	/**
	 * Cuts a bank down to the trial one: only the first question (lowest Main.F1) of each type in
	 * each section stays, with its rows in the type tables (sub-question tables *S by parent F2).
	 */
	private static final String TRIAL = "DELETE FROM Main WHERE CAST(F1 AS INTEGER) NOT IN"
			+ " (SELECT MIN(CAST(F1 AS INTEGER)) FROM Main GROUP BY F5, F2);"
			+ orphans("F1", "A1", "X", "J", "C", "N", "T", "G", "A3", "B", "Z") + orphans("F2", "A3S", "BS", "ZS");

	private ExamFiles() {
	}

	/** Deletes the rows of the tables whose question (column) is no longer in Main. */
	private static String orphans(String column, String... tables) {
		StringBuilder b = new StringBuilder();
		for (String table : tables)
			b.append(" DELETE FROM ").append(table).append(" WHERE ").append(column).append(" NOT IN (SELECT F3 FROM Main);");
		return b.toString();
	}

	/** Writes all download files into dir and returns the bank version (T1 row 'UPD'). */
	static String build(Path dir, List<String> testImages) throws Exception {
		String bankSql = resource("bank.sql"), guideSql = resource("guide.sql");
		sqlite(dir.resolve(BANK), bankSql);
		sqlite(dir.resolve(TRIAL_BANK), bankSql + TRIAL);
		sqlite(dir.resolve(GUIDE), guideSql);
		zip(dir.resolve(IMAGES), imageNames(bankSql));
		zip(dir.resolve(GUIDE_IMAGES), imageNames(guideSql));
		zip(dir.resolve(TEST_IMAGES), testImages);
		try (Connection c = open(dir.resolve(BANK));
				ResultSet r = c.createStatement().executeQuery("select F1 from T1 where F4 = 'UPD'")) {
			return r.next() ? r.getString(1) : "";
		}
	}

	static String resource(String name) throws Exception {
		try (InputStream in = ExamFiles.class.getResourceAsStream("/examservice/" + name)) {
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	private static void sqlite(Path file, String script) throws Exception {
		Files.deleteIfExists(file);
		try (Connection c = open(file); Statement s = c.createStatement()) {
			s.executeUpdate(script);
		}
	}

	private static Connection open(Path file) throws Exception {
		return new org.sqlite.JDBC().connect("jdbc:sqlite:" + file, new java.util.Properties());
	}

	private static List<String> imageNames(String html) {
		List<String> names = new ArrayList<>();
		Matcher m = Pattern.compile("<img src=\"([^\"]+)\"").matcher(html);
		while (m.find())
			if (!names.contains(m.group(1)))
				names.add(m.group(1));
		return names;
	}

	/** One directory entry named after the zip, then one solid image per name in it. */
	private static void zip(Path file, List<String> names) throws Exception {
		String dir = file.getFileName().toString().replaceFirst("\\.zip$", "") + "/";
		try (OutputStream out = Files.newOutputStream(file); ZipOutputStream zip = new ZipOutputStream(out)) {
			zip.putNextEntry(new ZipEntry(dir));
			zip.closeEntry();
			for (int i = 0; i < names.size(); i++) {
				zip.putNextEntry(new ZipEntry(dir + names.get(i)));
				zip.write(image(names.get(i), COLOURS[i % COLOURS.length]));
				zip.closeEntry();
			}
		}
	}

	private static byte[] image(String name, Color colour) throws Exception {
		BufferedImage img = new BufferedImage(40, 24, BufferedImage.TYPE_INT_RGB);
		for (int x = 0; x < 40; x++)
			for (int y = 0; y < 24; y++)
				img.setRGB(x, y, colour.getRGB());
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		ImageIO.write(img, name.substring(name.lastIndexOf('.') + 1).replace("jpg", "jpeg"), bytes);
		return bytes.toByteArray();
	}
}

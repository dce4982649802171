package com.jalreza.frameworks.soap;

/**
 * Reversible codec for the user values in data.xml: 3DES under a fixed key of its own, so a change
 * of DesUtil.key does not make them unreadable.
 */
public final class StringCodec {
	/**
	 * Changing this leaves existing data.xml values undecodable.
	 */
	private static final String KEY = "SaintExamUser";

	public static String encode(String text) throws Exception {
		return DesUtil.crypt(KEY, text, true);
	}

	public static String decode(String text) throws Exception {
		return DesUtil.crypt(KEY, text, false);
	}
}

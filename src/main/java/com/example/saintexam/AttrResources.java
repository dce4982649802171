/*
 * Holds four int constants whose names embed their own hexadecimal value, declared out of numeric
 * order.
 */
package com.example.saintexam;

public final class AttrResources {
	public static final int attr_7f010002 = 0x7f010002;
	public static final int attr_7f010001 = 0x7f010001;
	public static final int attr_7f010003 = 0x7f010003;
	public static final int attr_7f010000 = 0x7f010000;
}

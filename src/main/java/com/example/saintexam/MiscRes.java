/*
 * Gathers four int constants under one final class so they can be referred to by name.
 */
package com.example.saintexam;

public final class MiscRes {
	public static final int MISC_7F060002 = 2131099650;
	public static final int MISC_7F060000 = 2131099648;
	public static final int MISC_7F060001 = 2131099649;
	public static final int MISC_7F060003 = 2131099651;
}

/*
 * Holds fifteen int constants, 0x7f040000 through 0x7f04000e with none missing, each named after
 * its own hex value. Declaration order is not numeric order, so only the names tie each constant
 * to its value.
 */
package com.example.saintexam;

public final class IdResources {
	public static final int id_7f040000 = 0x7f040000;
	public static final int id_7f040002 = 0x7f040002;
	public static final int id_7f040001 = 0x7f040001;
	public static final int id_7f040003 = 0x7f040003;
	public static final int id_7f040008 = 0x7f040008;
	public static final int id_7f040004 = 0x7f040004;
	public static final int id_7f04000e = 0x7f04000e;
	public static final int id_7f04000c = 0x7f04000c;
	public static final int id_7f04000b = 0x7f04000b;
	public static final int id_7f04000d = 0x7f04000d;
	public static final int id_7f040009 = 0x7f040009;
	public static final int id_7f04000a = 0x7f04000a;
	public static final int id_7f040006 = 0x7f040006;
	public static final int id_7f040007 = 0x7f040007;
	public static final int id_7f040005 = 0x7f040005;
}

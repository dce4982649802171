/*
 * Holds one shared, publicly writable string that starts empty.
 */
package com.example.app.exam;

public final class StringHolder {

public static String value = "";

}

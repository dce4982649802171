/*
 * Converts between the ten question type codes and the single digits 0 to 9, one digit per type,
 * with decodeAnswerCode as the exact inverse of encodeAnswerCode.
 */
package com.example.app.exam;

public final class AnswerCodec {

// Maps a question type code (A1, A3, B, ...) to its digit code; unknown codes give ""
public final static String encodeAnswerCode(String pAnswerCode) {
    String sEncoded = "";

    // Matching is exact and case-sensitive, so "a1" or " A1" gives "". A null argument throws
    // NullPointerException because equals is called on it. Example: "X" gives "3", and
    // decodeAnswerCode("3") gives "X" back.
    if (pAnswerCode.equals("A1"))
    	sEncoded = "0";
    else if (pAnswerCode.equals("A3"))
    	sEncoded = "1";
    else if (pAnswerCode.equals("B"))
    	sEncoded = "2";
    else if (pAnswerCode.equals("X"))
    	sEncoded = "3";
    else if (pAnswerCode.equals("Z"))
    	sEncoded = "4";
    else if (pAnswerCode.equals("C"))
    	sEncoded = "5";
    else if (pAnswerCode.equals("J"))
    	sEncoded = "6";
    else if (pAnswerCode.equals("T"))
    	sEncoded = "7";
    else if (pAnswerCode.equals("N"))
    	sEncoded = "8";
    else if (pAnswerCode.equals("G"))
    	sEncoded = "9";

    return sEncoded;
}

// Maps a digit code back to its question type code; unknown digits give ""
public final static String decodeAnswerCode(String pAnswerCode) {
    String sDecoded = "";

    // Only the one-character strings "0" to "9" match, so "10" or "" give "". decode(encode(code))
    // returns code only for the ten listed codes.
    if (pAnswerCode.equals("0"))
    	sDecoded = "A1";
    else if (pAnswerCode.equals("1"))
    	sDecoded = "A3";
    else if (pAnswerCode.equals("2"))
    	sDecoded = "B";
    else if (pAnswerCode.equals("3"))
    	sDecoded = "X";
    else if (pAnswerCode.equals("4"))
    	sDecoded = "Z";
    else if (pAnswerCode.equals("5"))
    	sDecoded = "C";
    else if (pAnswerCode.equals("6"))
        sDecoded = "J";
    else if (pAnswerCode.equals("7"))
        sDecoded = "T";
    else if (pAnswerCode.equals("8"))
        sDecoded = "N";
    else if (pAnswerCode.equals("9"))
        sDecoded = "G";

    return sDecoded;
}

}

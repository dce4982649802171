package com.jalreza.frameworks.soap;

import android.util.Base64;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 3DES with the settable key; the ciphertext is Base64 text, so it never contains "&".
 */
public final class DesUtil {
	/**
	 * Text encrypted under one key does not decrypt under another once this is changed.
	 */
	public static String key = "SaintExam";

	public static String encrypt3des(String text) throws Exception {
		return crypt(key, text, true);
	}

	public static String decrypt3des(String text) throws Exception {
		return crypt(key, text, false);
	}

	/** The key text is hashed to the 24 bytes DESede needs. */
	static String crypt(String keyText, String text, boolean encrypt) throws Exception {
		// SHA-256 gives 32 bytes, and the first 24 are kept.
		byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(keyText.getBytes("UTF-8")), 24);
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(keyBytes, "DESede"));
		if (encrypt)
			return Base64.encodeToString(cipher.doFinal(text.getBytes("UTF-8")), Base64.NO_WRAP);
		// Base64.DEFAULT also accepts wrapped input. A wrong key usually fails the padding check
		// in doFinal and throws.
		return new String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), "UTF-8");
	}
}

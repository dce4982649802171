/*
 * The test checks that DesUtil's triple-DES round trip returns the original text under the default
 * key and under a second key. It covers empty, mixed-symbol, Chinese, and 500-character input, and
 * checks that the ciphertext never contains '&'.
 */
package com.jalreza.frameworks.soap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DesUtilTest {
	@Test
	public void roundTripsUnderEachKeyAndNeverWritesAmpersand() throws Exception {
		// DesUtil.key is static and shared by every caller, so it is saved here and put back in
		// finally after the loop changes it.
		String defaultKey = DesUtil.key;
		try {
			for (String key : new String[] { defaultKey, "YOUR_DES_KEY_PREFIX42" }) {
				DesUtil.key = key;
				for (String text : new String[] { "", "a&b|c", "考试密码", "x".repeat(500) }) {
					String cipher = DesUtil.encrypt3des(text);
					assertFalse(cipher, cipher.contains("&"));
					assertEquals(text, DesUtil.decrypt3des(cipher));
				}
			}
		} finally {
			DesUtil.key = defaultKey;
		}
	}
}

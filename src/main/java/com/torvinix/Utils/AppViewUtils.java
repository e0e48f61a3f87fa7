/*
 * Treats a null or zero-length character sequence as empty.
 */
package com.torvinix.Utils;

public class AppViewUtils {

	public static boolean isEmpty(CharSequence str) {
		return str == null || str.length() == 0;
	}

}

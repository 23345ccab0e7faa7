/*
 * Null-safe emptiness checks for any CharSequence, where null and length zero both count as empty.
 */
package com.bradavel.praia_sdk_android.dna.core.util;

public class StringUtils {

    public static boolean isNullOrEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isNullOrEmpty(text);
    }
}

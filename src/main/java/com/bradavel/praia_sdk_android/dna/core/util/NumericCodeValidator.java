package com.bradavel.praia_sdk_android.dna.core.util;

import java.util.regex.Pattern;

/**
 * Static helpers for checking numeric codes, person names and email addresses.
 */
public class NumericCodeValidator {

    /**
     * Public and mutable, so changing it changes what isValidCode accepts for every caller.
     */
    public static int codeLength = 4;
    /**
     * Accepts letters from any script, spaces, apostrophes, periods and hyphens, with at least one
     * character.
     */
    public static final Pattern namePattern = Pattern.compile("^[\\p{L} '.-]+$");

    /**
     * Kept as a string rather than a Pattern. The local part is 1–256 listed characters, then a
     * domain label, then one or more dot-separated labels of 2–26 characters.
     */
    public static String emailRegex = "[a-zA-Z0-9\\+\\.\\_\\%\\$\\&\\^\\-\\+]{1,256}" +
            "\\@" +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}" +
            "(" +
            "\\." +
            "[a-zA-Z0-9][a-zA-Z0-9\\-]{1,25}" +
            ")+";

    private NumericCodeValidator() {
        // utility class
    }

    /**
     * Returns true if the string is non-empty and contains only digits.
     */
    public static boolean isAllDigits(String s) {
        if (s == null || s.isEmpty()) return false;
        for (int i = 0; i < s.length(); i++) {
            // Character.isDigit also accepts non-ASCII decimal digits, not only 0–9.
            if (!Character.isDigit(s.charAt(i))) return false;
        }
        return true;
    }

    /**
     * A valid code is non-empty, exactly {@link #codeLength} characters long and all digits.
     */
    public static boolean isValidCode(String code) {
        if (StringUtils.isNullOrEmpty(code)) {
            return false;
        }
        // With codeLength 4, "0123" passes, while "123" and "12a4" fail.
        return code.length() == codeLength && isAllDigits(code);
    }

}

/*
 * Checks a password against four rules (an uppercase ASCII letter, a lowercase ASCII letter, a
 * digit, and at least minLength characters) and reports each result separately in a
 * PasswordStrength. evaluate is the entry point and runs all four checks. isValid on the result
 * requires every flag to be true. A null or empty password yields an all-false result without
 * running any check.
 */
package com.bradavel.praia_sdk_android.dna.core.util;

public class PasswordValidator {
    /**
     * Mutable static, so changing it affects every later hasMinLength call; with the value 8,
     * "Abcdefg1" passes and "Abcdef1" fails.
     */
    public static int minLength = 8;

    public static boolean hasDigit(String password) {
        // String.matches must match the whole input, hence the surrounding .* on each pattern; \d
        // here accepts only 0-9.
        return password.matches(".*\\d.*");
    }

    public static boolean hasLowercase(String password) {
        return password.matches(".*[a-z].*");
    }

    public static boolean hasUppercase(String password) {
        return password.matches(".*[A-Z].*");
    }

    public static boolean hasMinLength(String password) {
        return password.length() >= minLength;
    }

    public static PasswordStrength evaluate(String password) {
        // The helpers call methods on the password directly and would throw on null, so null is
        // turned into the all-false result here.
        if (StringUtils.isNullOrEmpty(password)) {
            return new PasswordStrength();
        }
        return new PasswordStrength(
                hasUppercase(password),
                hasLowercase(password),
                hasDigit(password),
                hasMinLength(password)
        );
    }

    public static class PasswordStrength {
        public final boolean hasUppercase;
        public final boolean hasLowercase;
        public final boolean hasDigit;
        public final boolean hasMinLength;

        private PasswordStrength() {
            this(false, false, false, false);
        }

        public PasswordStrength(boolean hasUppercase,
                                boolean hasLowercase,
                                boolean hasDigit,
                                boolean hasMinLength) {
            this.hasUppercase = hasUppercase;
            this.hasLowercase = hasLowercase;
            this.hasDigit     = hasDigit;
            this.hasMinLength = hasMinLength;
        }

        public boolean isValid() {
            return hasUppercase && hasLowercase && hasDigit && hasMinLength;
        }
    }
}

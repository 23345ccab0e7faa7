package com.brivitra.patientengagement.core.utilities;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.core.text.BidiFormatter;

import com.brivitra.patientengagement.core.session.ContextProvider;
import com.brivitra.patientengagement.core.session.IPEOrganization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * StringUtility contains the Android toolbox of helper functions for
 * performing Java or application specific string operations that should be
 * used consistently throughout Apps Android.
 */
public class StringUtils {

    /**
     * Check if the passed in string is null or white space.
     * @param str The string to be validated
     * @return true if the passed in string is null or white space.
     */
    public static boolean isNullOrWhiteSpace(CharSequence str) {
        // trim() removes only characters up to U+0020, so a string of non-breaking spaces counts
        // as non-blank.
        return str == null || str.toString().trim().isEmpty();
    }

    /**
     * Check if the passed in string is null or empty.
     * @param str The string to be validated
     * @return true if the string is null or empty
     */
    public static boolean isNullOrEmpty(String str) {
        // Unlike isNullOrWhiteSpace, " " is not empty here.
        return str==null || str.isEmpty();
    }


    /**
     * Normalizes blank strings to null.
     *
     * @param str Input string.
     * @return The input string, or null if it is null or white space.
     */
    public static String unwrap(String str) {
        // Non-blank strings come back untrimmed: " a " stays " a ".
        return isNullOrWhiteSpace(str) ? null : str;
    }

    /**
     * Using Locale.US in calls to String#toLowerCase, so that the result does
     * not depend on the default locale.
     *
     * When possible, use a similar method such as String#equalsIgnoreCase
     * because this method has further rules above and beyond the {@link
     * String#toLowerCase()} method to ignore case.
     *
     * @param str String to change to lower case
     * @return New lower case string, or empty string if null was passed in
     */
    public static String usLowerCase(String str) {
        // Locale.US avoids locale-specific rules, such as the Turkish dotless i turning "TITLE"
        // into "tıtle".
        return str == null ? "" : str.toLowerCase(Locale.US);
    }

    /**
     * @param str String to uppercase the first letter.
     * @return Capitalized value of str.
     */
    public static String capitalized(String str) {
        if (str == null) {
            return "";
        } else {
            switch (str.length()) {
                case 0:
                    return "";
                case 1:
                    return Character.toString(Character.toUpperCase(str.charAt(0)));
                default:
                    // Only the first character changes and the rest is kept as is: "aPPLE" becomes
                    // "APPLE".
                    return Character.toUpperCase(str.charAt(0)) + str.substring(1);
            }
        }
    }

    /**
     * @param str Input string to be compared.
     * @param other Input string to be compared.
     * @return True if either string is null and the other is null, or both
     * strings are equivalent.
     */
    public static boolean isEqual(String str, String other) {
        if (str == null) {
            return other == null;
        } else {
            return str.equals(other);
        }
    }

    /**
     * @param str Input string to be compared.
     * @param other Input string to be compared.
     * @return True if either string is null and the other is null, or both
     * strings are equivalent ignoring case.
     */
    public static boolean isEqualIgnoreCase(String str, String other) {
        if (str == null) {
            return other == null;
        } else {
            return str.equalsIgnoreCase(other);
        }
    }

    /**
     * Get virtual org name. The full org name will have a dash and
     * everything after it, so we'll remove that
     * @param orgId Org ID which may or may not be an affiliate
     * @return Org ID without any of its affiliate suffixes
     */
    public static String getBaseOrgId(String orgId) {
        // Keeps the part before the first "-": "1234-56-7" gives "1234". Null or blank input gives
        // "".
        return !isNullOrWhiteSpace(orgId) ? orgId.split("-")[0] : "";
    }

    /**
     * Check if two org IDs are affiliates of each other if they share the
     * same leading part in their Org IDs
     * @param orgId1 Org ID to be compared
     * @param orgId2 Org ID to be compared
     * @return True, if the two org IDs are affiliates of each other, false otherwise
     */
    public static boolean areAffiliates(String orgId1, String orgId2) {
        // Two blank IDs are never affiliates. Base parts compare ignoring case, so "ABC-1" and
        // "abc-2" are affiliates.
        return !isNullOrWhiteSpace(orgId1) && !isNullOrWhiteSpace(orgId2) && getBaseOrgId(orgId1).equalsIgnoreCase(getBaseOrgId(orgId2));
    }

    /**
     * Returns true if the given string 'str' matches one of the values in 'list',
     * which is split on the 'regex' delimiter. The comparison is case-sensitive
     * only if 'matchCase' is set.
     */
    public static boolean contains(String list, String regex, String str, boolean matchCase) {
        // regex is a regular expression, so delimiters such as "|" or "." must be escaped. A null
        // list throws. Empty pieces take part, so "a,,b" split on "," contains "".
        String[] parts = list.split(regex);
        for (String part : parts) {
            if (matchCase && part.equals(str)) { return true; }
            if (!matchCase && part.equalsIgnoreCase(str)) { return true; }
        }
        return false;
    }

    /**
     * Compares two URLs while ignoring their schemes, and optionally
     * everything beyond the query character '?'.
     *
     * @param match The first URL to compare.
     * @param url The second URL to compare.
     * @param ignoreQuery Whether to ignore the query of the URL to the right
     * of the '?'.
     * @return TRUE if they are "identical" except their scheme.
     */
    public static Boolean schemeInsensitiveCompare(String match, String url, Boolean ignoreQuery) {
        if (match == null && url == null) {
            return Boolean.TRUE;
        }
        if (match == null || url == null) {
            return Boolean.FALSE;
        }
        // Change both URLs to remove the scheme.
        if (match.contains("://")) {
            match = match.substring(match.indexOf("://") + 3);
        }
        if (url.contains("://")) {
            url = url.substring(url.indexOf("://") + 3);
        }
        // ignoreQuery must not be null, since it is unboxed here.
        if (ignoreQuery) {
            if (match.contains("?")) {
                match = match.substring(0, match.indexOf("?"));
            }
            if (url.contains("?")) {
                url = url.substring(0, url.indexOf("?"));
            }
        }

        // The comparison ignores case across host, path and query alike.
        return match.equalsIgnoreCase(url);
    }

    /**
     * Return a string as an html with proper alignment based on the locale.
     */
    public static String wrapHtmlContentInAlignmentCss(Context context, String html) {
        // html goes into the body unescaped. Left-to-right layouts get an empty body rule.
        return "<html xmlns=\"http://www.w3.org/1999/xhtml\"><head><title></title>" +
                "<style type=\"text/css\">" + String.format("body { %s }", LocaleUtil.isRightToLeft(context) ? "text-align: right;" : "") + "</style>" +
                "</head>" +
                "<body>"+html+"</body></html>";
    }

    /**
     * Gets a numerator and denominator formatted with a slash. E.g. "1/400"
     * @param numerator The numerator (the number on top).
     * @param denominator The denominator (the number on bottom).
     * @return A numerator and denominator formatted with a slash, e.g. "1/400".
     */
    public static <TNum, TDen> String getFractionString(TNum numerator, TDen denominator) {
        // Uses concatenation, so nulls print as "null": (null, 400) gives "null/400".
        return numerator + "/" + denominator;
    }

    /**
     * Created on first use and then reused. It is public, and setting it to null makes the next
     * call fetch a new instance.
     */
    public static BidiFormatter _bidi;

    /**
     * Formats a string for strings with bidi text.
     * @param originalString the string to format for bidi text.
     * @return The bidi formatted string
     */
    public static String getBidiString(String originalString) {
        if (_bidi == null) {
            _bidi = BidiFormatter.getInstance();
        }
        // The true argument isolates the wrapped text from the text around it.
        return _bidi.unicodeWrap(originalString, androidx.core.text.TextDirectionHeuristicsCompat.FIRSTSTRONG_LTR, true);
    }

    /**
     * Gets a custom string from the current organization, or an empty string if there is none, with the
     * bidi algorithm applied to the substitution values and to the result.
     * @param customString The custom string to retrieve.
     * @param substitutionValues The substitution values to use in a formatted string.
     * @return The formatted/localized custom string.
     */
    public static String getBidiStringFromCustomStrings(Context context, IPEOrganization.OrganizationCustomString customString, Map<String, String> substitutionValues){
        // If substitution values are present, a bidi string could have bidi characters, so let's apply the bidi algorithm to those substitutions before
        // putting them into the final string with bidi syntax. Something like bidi symbols with a substitution string may result in different bidi ordering.
        // IE: "Bienvenue to %organizationName%!"
        final Map<String, String> bidiSubstitutionValues = new HashMap<>();
        // A null map means no substitutions. Each value is wrapped before substitution and the
        // whole result is wrapped again, so values end up wrapped twice.
        if(substitutionValues != null) {
            for(String key : substitutionValues.keySet()) {
                bidiSubstitutionValues.put(key, getBidiString(substitutionValues.get(key)));
            }
        }

        return getBidiString(getCustomStringWithNullChecks(context, customString, bidiSubstitutionValues));
    }

    // Returns an empty string if there is no context provider, context or organization to get the custom string from.
    private static String getCustomStringWithNullChecks(Context context, IPEOrganization.OrganizationCustomString customString, Map<String, String> substitutionValues){
        // With no provider, context or organization the result is "".
        if(ContextProvider.get() == null || ContextProvider.get().getContext() == null || ContextProvider.get().getContext().getOrganization() == null) {
            return "";
        }

        return ContextProvider.get().getContext().getOrganization().getCustomString(context, customString, substitutionValues);
    }

    /**
     * Helper method for getString but also supports getting strings with format %s etc and applies the bidi algorithm to any of the format values that
     * are of type String
     */
    public static String getBidiStringFromResources(Context context, int resourceId, Object... formatArgs) {
        // Replaces String entries of the caller's array in place. Other argument types, including
        // non-String CharSequences, pass through unwrapped.
        if(formatArgs != null) {
            for (int i = 0; i < formatArgs.length; i++) {
                Object formatArg = formatArgs[i];
                if (formatArg instanceof String) {
                    formatArgs[i] = getBidiString(formatArg.toString());
                }
            }
        }
        return getBidiString(context.getString(resourceId, formatArgs));
    }

    /**
     * quantity only selects the plural form, so a number the text prints must also be in
     * formatArgs.
     */
    public static String getBidiQuantityStringFromResources(Context context, int resourceId, int quantity, Object... formatArgs) {
        if(formatArgs != null) {
            for (int i = 0; i < formatArgs.length; i++) {
                Object formatArg = formatArgs[i];
                if (formatArg instanceof String) {
                    formatArgs[i] = getBidiString(formatArg.toString());
                }
            }
        }
        return getBidiString(context.getResources().getQuantityString(resourceId, quantity, formatArgs));
    }

    /**
     * Delimits a string on the given character.  Similar to String.split
     * but will not emit empty strings and does not use regex and should be
     * preferred.
     */
    public static List<String> parseDelimited(String source, char delim) {
        List<String> list = new ArrayList<>();
        final TextUtils.SimpleStringSplitter splitter = new TextUtils.SimpleStringSplitter(delim);
        splitter.setString(source);
        for (String s : splitter) {
            // Whitespace-only pieces are dropped and the others are kept untrimmed: "a, ,b " split
            // on ',' gives "a" and "b ".
            if (!StringUtils.isNullOrWhiteSpace(s)) {
                list.add(s);
            }
        }
        return list;

    }



    /**
     * Removes any html tags from an html string.
     * @param htmlString the string with the html tags
     * @return plain text without any html tags
     */
    public static String removeHtml(String htmlString){
        // fromHtml also decodes entities: "<b>A</b> &amp; B" gives "A & B". This two-argument
        // overload needs API level 24.
        Spanned spannedHtml = Html.fromHtml(htmlString, Html.FROM_HTML_MODE_LEGACY);
        return spannedHtml != null ? spannedHtml.toString() : htmlString;
    }
}

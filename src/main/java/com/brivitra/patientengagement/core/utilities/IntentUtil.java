package com.brivitra.patientengagement.core.utilities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.VisibleForTesting;

@VisibleForTesting
public final class IntentUtil {

    // Intent uri format appears to be a single URL string so split on these character(s)
    private static final String INTENT_URL_DELIMITER = "&";

    //Intent uri format appears to be name-value pairs in the following format: a=b so split on these characters.
    private static final String INTENT_PROPERTIES_DELIMITER = "=";

    private static final String PACKAGE_URL_PROPERTY = "package";
    private static final String CLASS_URL_PROPERTY = "class";

    /**
     * Private constructor for Utilities classes.
     */
    private IntentUtil() {
    }

    /**
     * @return The Intent to be used to launch the browser within the app or in an external browser, configured with the URL.
     */
    public static Intent getBrowserIntent(String url) {
        // Null or blank URLs give null, so callers must handle a missing intent.
        if (StringUtils.isNullOrWhiteSpace(url)) {
            return null;
        }

        // No flags are set; the caller's context decides how the intent is started.
        return getHttpGetIntent(Uri.parse(url));
    }

    @VisibleForTesting
    public static Intent getExternalAppIntent(Context context, String hyperlinkURI) {
        // A whitespace-only string passes this check, finds no package and returns null.
        if (StringUtils.isNullOrEmpty(hyperlinkURI)) {
            return null;
        }

        /**
         * Try to parse the intent URI based on our formatting.
         */
        String packageName = "";
        String activityName = "";
        // Expects "&"-separated name=value pairs, e.g.
        // "package=com.example.app&class=com.example.app.Main". Names match case-insensitively and
        // values are kept as written. A later duplicate replaces an earlier one.
        String[] allProperties = hyperlinkURI.split(INTENT_URL_DELIMITER);

        for (String properties : allProperties) {
            String[] eachProperty = properties.split(INTENT_PROPERTIES_DELIMITER);
            // A pair with an empty value or a second "=" doesn't split into exactly two parts and
            // is skipped.
            if (eachProperty.length == 2) {
                if (StringUtils.usLowerCase(eachProperty[0]).equals(PACKAGE_URL_PROPERTY)) {
                    packageName = eachProperty[1];
                } else if (StringUtils.usLowerCase(eachProperty[0]).equals(CLASS_URL_PROPERTY)) {
                    activityName = eachProperty[1];
                }
            }
        }

        Intent launchIntent = null;

        /**
         * If the package name was supplied:
         *  If both were supplied, then return an intent where the class name will take precedence.
         *  If only the package was supplied, then launch the main activity of the package.
         */
        if (!StringUtils.isNullOrEmpty(packageName)) {
            // Action to launch the main activity of an application
            launchIntent = new Intent(Intent.ACTION_MAIN);

            if(!StringUtils.isNullOrEmpty(activityName)){
                // The class name is used as given, so it must be the full activity class name.
                launchIntent.setClassName(packageName, activityName);
            } else if(Build.VERSION.SDK_INT < 30){
                // Without an activityName, the package's launch intent is only looked up below API level 30
                launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            } else {
                // On API level 30 and above an activityName must be supplied.
                return null;
            }

            // This is null when getLaunchIntentForPackage finds no launch activity for the
            // package.
            return launchIntent;
        }
        // A class without a package gives null.
        return null;
    }

    /**
     * @param uri The URI to open in a new browser.
     * @return The intent used to launch an external browser.
     */
    public static Intent getExternalBrowserIntent(Uri uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // FLAG_ACTIVITY_NEW_TASK allows starting from a non-Activity context. The grant flags pass
        // read and write access to a content URI to the receiving app.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * @param uri The URI of the resource to open.
     * @return The intent used to launch a resource.
     */
    private static Intent getHttpGetIntent(Uri uri) {
        return new Intent(Intent.ACTION_VIEW, uri);
    }

    // Special Intents for external app launching

    public static Boolean needExtraGeoIntentHandling() {
        // True only for the one manufacturer and model pair checked here; both comparisons ignore
        // case.
        if(!android.os.Build.MANUFACTURER.equalsIgnoreCase("oneplus")) {
            return false;
        }

        if(!android.os.Build.MODEL.equalsIgnoreCase("kb2000")) {
            return false;
        }

        //Device matches, add extra geo intent handling
        return true;
    }

    /**
     * Checks for the equality of two intents, using the filterEquals method. Null intents are treated as equal, and return
     * true.
     *
     * @param currentIntent  The first intent to check equality on.
     * @param previousIntent The second intent to check equality on.
     * @return Whether or not the two intents are equal, or if they are null.
     */
    public static boolean areIntentsEqual(Intent currentIntent, Intent previousIntent) {
        if (currentIntent == null && previousIntent == null) {
            return true;
        } else if (currentIntent == null || previousIntent == null) {
            return false;
        } else {
            // filterEquals compares action, data, type, class, package and categories, but not
            // extras.
            return currentIntent.filterEquals(previousIntent);
        }
    }
}

/*
 * Reads device details from a Context. a delegates to c, which gets the app's version name from
 * the package manager. b delegates to d, which gets the network operator name from the telephony
 * service. Both return null if any step is missing or throws an exception.
 */
package com.amplitude.experiment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.telephony.TelephonyManager;

public abstract class j {

    public static final String a(Context context) {
        return c(context);
    }

    public static final String b(Context context) {
        return d(context);
    }

    // Returns null when the version name can't be read.
    public static final String c(Context context) {
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                // Flags 0 asks for no extra package data; only versionName is read.
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    return packageInfo.versionName;
                }
                return null;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    // Returns null when no telephony service is available.
    public static final String d(Context context) {
        TelephonyManager carrierName;
        try {
            // "phone" is the platform's telephony service name. A null or unexpected result fails
            // the instanceof check and yields null.
            Object systemService = context.getSystemService("phone");
            if (systemService instanceof TelephonyManager) {
                carrierName = (TelephonyManager) systemService;
            } else {
                carrierName = null;
            }
            if (carrierName != null) {
                return carrierName.getNetworkOperatorName();
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }
}

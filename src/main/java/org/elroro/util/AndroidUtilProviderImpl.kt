/*
 * Reads the default JVM locale's language code, and compares the running SDK level with Android 12
 * (API level S).
 */
package org.elroro.util

import android.os.Build
import java.util.Locale

@InternalElroRoSDK
class AndroidUtilProviderImpl : AndroidUtilProvider {

    override fun getLocaleLanguage(): String {
        return Locale.getDefault().language
    }

    override fun isAndroid12OrHigher(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
    }
}

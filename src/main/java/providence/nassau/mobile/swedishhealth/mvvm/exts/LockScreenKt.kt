package providence.nassau.mobile.swedishhealth.mvvm.exts

import com.bradavel.praia_sdk_android.AppInfo
import java.util.Locale
import org.koin.core.Koin

/***
 *  Returns true when the PREVENT_LOCK_SCREEN property is "true"
 *  and the app is not a release build
 */
fun Koin.shouldPreventLockScreen(appInfoProvider: AppInfo) =
    getProperty("PREVENT_LOCK_SCREEN", "false") == "true" && appInfoProvider.buildType.lowercase(
        Locale.ROOT
    ) != "release"

package providence.nassau.mobile.swedishhealth.mvvm.exts

import androidx.fragment.app.Fragment
import org.prilenex.logging.LogManager
import providence.nassau.mobile.swedishhealth.R

/**
 * logs error to [LogManager] and returns error message to show to the user
 * */

fun Fragment.logErrorAndGetMessage(e: Throwable): String {
    // The full throwable is logged. The user always gets the same generic message, whatever e is.
    LogManager.getInstance().error(e)
    return getString(R.string.generic_error_message)
}

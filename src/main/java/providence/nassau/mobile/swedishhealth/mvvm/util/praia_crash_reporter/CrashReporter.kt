/*
 * Reports an exception to Firebase Crashlytics and the app log, keeping only the attributes
 * AllowedAttributes permits and warning about any dropped keys.
 */
package providence.nassau.mobile.swedishhealth.mvvm.util.praia_crash_reporter

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.bradavel.praia_sdk_android.ErrorReporter
import org.prilenex.logging.LogManager

class CrashReporter : ErrorReporter {

    override fun report(
        e: Exception,
        attrs: Map<String, Any>,
    ) {
        // Values become strings before filtering, e.g. an Int 3 becomes "3".
        val filteredAttrs = AllowedAttributes.filter(attrs.mapValues { it.value.toString() })

        // Fewer entries after filtering means keys were dropped; e.g. {engineName, userId} minus
        // {engineName} leaves userId to warn about.
        if (attrs.size > filteredAttrs.size) {
            val difference = attrs.keys - filteredAttrs.keys
            LogManager.instance.warning(
                "The following forbidden keys were attempted to send to crash reporter ${
                    difference.joinToString()
                }",
            )
        }

        val crashlytics = FirebaseCrashlytics.getInstance()

        val setCrashKey = { key: String, value: String ->
            crashlytics.setCustomKey(key, value)
        }

        // Custom keys are set before recordException so this report carries them.
        filteredAttrs.forEach(setCrashKey)
        crashlytics.recordException(e)

        // Log the exception together with the allowed attributes.
        LogManager.instance.error(
            e,
            e.message ?: "",
            attributes = filteredAttrs,
        )
    }
}

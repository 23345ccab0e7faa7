package org.prilenex.logging

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.prilenex.datadog.DatadogService
import timber.log.Timber

class LogManager : KoinComponent {
    companion object {
        private var shared: LogManager? = null

        @get:JvmName("instance")
        val instance: LogManager get() = getInstance()

        /**
         * The first call creates the shared instance, and later calls return that same instance.
         */
        fun getInstance(): LogManager {
            if (shared == null) {
                shared = LogManager()
            }
            return shared as LogManager
        }
    }

    /**
     * Koin's inject is lazy, so DatadogService is resolved on the first log call, not when
     * LogManager is built.
     */
    private val datadogLazy = inject<DatadogService>()
    private val logCategoryKey = "log_category"

    private val datadogLogger: DatadogService
        get() = datadogLazy.value

    /**
     * Logs [message] to Datadog using [DatadogService.logInfo], with [args] appended when given.
     *
     * [attributes] is sent with each call, together with [logCategory].
     *
     * If Datadog logging is not enabled, Timber also logs the message.
     */
    fun info(
        message: String = "",
        e: Throwable? = null,
        attributes: Map<String, Any?> = mapOf(),
        vararg args: Any?,
        logCategory: String = "Unknown Category",
    ) {
        // plus returns a new map, and logCategory replaces any log_category key already in
        // attributes.
        val datadogAttributes = attributes.plus(logCategoryKey to logCategory)

        // Timber output happens only when Datadog is off, but Datadog is called either way.
        if (!datadogLogger.isEnabled) {
            Timber.i(message)
            Timber.i(e)
        }

        // With no args the message is sent as is, with no trailing space.
        if (args.isEmpty()) {
            datadogLogger.logInfo(message, e, datadogAttributes)
        } else {
            datadogLogger.logInfo(message + " " + args.joinToString(" "), e, datadogAttributes)
        }
    }

    /**
     * Logs [message] and [args] to Datadog using [DatadogService.logDebug].
     *
     * [attributes] is sent with each call, together with [logCategory].
     *
     * If Datadog logging is not enabled, Timber also logs the message.
     */
    fun debug(
        message: String = "",
        e: Throwable? = null,
        attributes: Map<String, Any?> = mapOf(),
        vararg args: Any?,
        logCategory: String = "Unknown Category",
    ) {
        val datadogAttributes = attributes.plus(logCategoryKey to logCategory)
        if (!datadogLogger.isEnabled) {
            Timber.d(message)
            Timber.d(e)
        }

        // args are always joined here, so with no args "hi" is sent as "hi " with a trailing
        // space.
        datadogLogger.logDebug(
            message + " " + args.joinToString(" "),
            e,
            datadogAttributes
        )
    }

    /**
     * Logs [message] to Datadog using [DatadogService.logWarning], with [args] appended when given.
     *
     * If Datadog logging is not enabled, Timber also logs the message.
     */
    fun warning(
        message: String = "",
        e: Throwable? = null,
        attributes: Map<String, Any?> = mapOf(),
        vararg args: Any?,
        logCategory: String = "Unknown Category",
    ) {
        val datadogAttributes = attributes.plus(logCategoryKey to logCategory)
        if (!datadogLogger.isEnabled) {
            Timber.w(message)
            Timber.w(e)
        }
        // Message alone when args is empty, otherwise message, a space and the args joined by
        // spaces: "a" with 1, 2 gives "a 1 2".
        var payload = if (args.isEmpty()) message else null
        payload = payload ?: (message + " " + args.joinToString(" "))
        datadogLogger.logWarning(
            payload,
            e,
            datadogAttributes
        )
    }

    fun error(
        e: Throwable? = null,
        message: String = "",
        attributes: Map<String, Any?> = mapOf(),
        vararg args: Any?,
        logCategory: String = "Unknown Category",
    ) {
        val datadogAttributes = attributes.plus(logCategoryKey to logCategory)
        if (!datadogLogger.isEnabled) {
            Timber.e(message)
            Timber.e(e)
        }

        // Jackson's missing Kotlin parameter errors go to logError, without args
        e?.let {
            // The stack trace text begins with the exception's class name, so this matches on the
            // class name regardless of case.
            if (it.stackTraceToString()
                    .startsWith("com.fasterxml.jackson.module.kotlin.MissingKotlinParameterException", ignoreCase = true)
            ) {
                datadogLogger.logError(message, e, datadogAttributes)
                // Returning here skips the logError call below, so such an exception is sent
                // only once.
                return
            }
        }

        datadogLogger.logError(
            message + " " + args.joinToString(" "),
            e,
            datadogAttributes
        )
    }

    /**
     * Records [message] and [e] to Datadog using [DatadogService.logError].
     *
     * [attributes] is sent as given, without a log category.
     *
     * If Datadog logging is not enabled, Timber also logs the message.
     */
    fun recordException(
        message: String,
        e: Throwable? = null,
        attributes: Map<String, Any> = mapOf(),
    ) {
        // message and attributes are passed to Timber as format arguments, not as the format.
        if (!datadogLogger.isEnabled) {
            Timber.wtf(e, "%s %s", message, attributes)
        }
        datadogLogger.logError(message, e, attributes)
    }

    /**
     * Routes a log call from Flutter to the matching log level with the given [logCategory].
     * Unknown methods are logged as an error.
     */
    fun logFromFlutter(method: String, message: String, logCategory: String) {
        // method must match these strings exactly; the else branch logs neither method nor message
        // and uses the default category.
        when (method) {
            "logger.debug" -> this.debug(message, logCategory = logCategory)
            "logger.info" -> this.info(message, logCategory = logCategory)
            "logger.warning" -> this.warning(message, logCategory = logCategory)
            "logger.error" -> this.error(message = message, logCategory = logCategory)
            else -> error(message = "Failed to log message from flutter due to unknown method.")
        }
    }
}

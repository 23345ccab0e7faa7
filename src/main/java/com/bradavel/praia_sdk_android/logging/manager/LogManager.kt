/*
 * Acts as the front for the SDK's logging. Each call adds a log_category entry to its attributes,
 * echoes the message to Timber outside production, and forwards it to the DatadogLogger that Koin
 * supplies. That logger is fetched lazily on first use, so Koin must already hold a DatadogLogger
 * definition by then, and logs only leave the device once its initLogger has run. The shorthand
 * methods and companion aliases all lead into the same few methods and the same shared instance.
 */
package com.bradavel.praia_sdk_android.logging.manager

import com.bradavel.praia_sdk_android.di.KoinAware
import com.bradavel.praia_sdk_android.logging.datadog.DatadogLogger
import org.koin.mp.KoinPlatformTools
import timber.log.Timber

class LogManager() :
    KoinAware {
    companion object {
        private var sharedInstance: LogManager? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards; the
         * instance, logger and log aliases below all go through here.
         */
        @JvmStatic
        fun getInstance(): LogManager {
            if (sharedInstance == null) {
                sharedInstance = LogManager()
            }
            return sharedInstance as LogManager
        }

        /** The shared instance under the names its callers use. */
        @get:JvmName("instanceValue")
        val instance: LogManager get() = getInstance()
        fun instance(): LogManager = getInstance()
        @get:JvmName("loggerValue")
        val logger: LogManager get() = getInstance()
        fun logger(): LogManager = getInstance()
        fun log(): LogManager = getInstance()
    }

    private val logCategoryKey = "log_category"

    /**
     * Returns a [DatadogLogger] object on which to execute logs.
     */
    private val datadogLoggerInstance: DatadogLogger by lazy(KoinPlatformTools.defaultLazyMode()) {
        // Resolved once from the Koin container, on the first log or addAttribute call.
        getKoin().get()
    }

    private fun getDatadogLogger(): DatadogLogger {
        return datadogLoggerInstance
    }

    fun addAttribute(key: String, value: String) {
        getDatadogLogger().addAttribute(key, value)
    }

    fun logDebug(
        message: String = "",
        throwable: Throwable? = null,
        attributeMap: Map<String, Any?> = emptyMap(),
        logCategory: String = "Unknown Category",
    ) {
        // Because the pair is added after the caller's map, logCategory wins over any log_category
        // key the caller passed: a map {"log_category" to "x"} with logCategory "Net" yields
        // "Net".
        val attributes = attributeMap + (logCategoryKey to logCategory)
        // Log locally only outside production
        if (!getDatadogLogger().isProduction()) {
            // Timber formats the message with the map as a format argument. If the message's
            // format specifiers don't fit, that throws and the message is logged again without
            // arguments.
            try {
                Timber.d(throwable, message, attributes)
            } catch (e: Exception) {
                Timber.d(throwable, message)
            }
        }

        getDatadogLogger().logDebug(message, throwable, attributes)
    }

    /**
     * logCategory follows the vararg, so callers must pass it by name.
     */
    fun logInfo(
        message: String = "",
        throwable: Throwable? = null,
        attributeMap: Map<String, Any?> = emptyMap(),
        vararg args: Any?,
        logCategory: String = "Unknown Category",
    ) {
        val attributes = attributeMap + (logCategoryKey to logCategory)
        // Log locally only outside production
        if (!getDatadogLogger().isProduction()) {
            try {
                Timber.i(throwable, message, attributes)
            } catch (e: Exception) {
                Timber.i(throwable, message)
            }
        }

        // The varargs reach Datadog only, each appended after one space, and Timber never sees
        // them. For example, message "Loaded" with args 3 and "items" becomes "Loaded 3 items".
        if (args.isEmpty()) {
            getDatadogLogger().logInfo(message, throwable, attributes)
        } else {
            getDatadogLogger().logInfo("$message ${args.joinToString(" ")}", throwable, attributes)
        }
    }

    fun logVerbose(
        message: String = "",
        throwable: Throwable? = null,
        attributeMap: Map<String, Any?> = emptyMap(),
        vararg args: Any?,
        logCategory: String = "Unknown Category",
    ) {
        val attributes = attributeMap + (logCategoryKey to logCategory)
        // Log locally only outside production
        if (!getDatadogLogger().isProduction()) {
            Timber.v(throwable, message, attributes)
        }

        // Unlike in logInfo and logWarn, args are appended unconditionally, so with none the text
        // sent is the message followed by one space, for example "Ready ".
        getDatadogLogger().logVerbose("$message ${args.joinToString(" ")}", throwable, attributes)
    }

    fun logWarn(
        message: String = "",
        throwable: Throwable? = null,
        attributeMap: Map<String, Any?> = emptyMap(),
        vararg args: Any?,
        logCategory: String = "Unknown Category",
    ) {
        val attributes = attributeMap + (logCategoryKey to logCategory)
        // Log locally only outside production
        if (!getDatadogLogger().isProduction()) {
            try {
                Timber.w(throwable, message, attributes)
            } catch (e: Exception) {
                Timber.w(throwable, message)
            }
        }

        getDatadogLogger().logWarn(
            (if (args.isEmpty()) {
                message
            } else {
                "$message ${args.joinToString(" ")}"
            }),
            throwable,
            attributes
        )
    }

    /**
     * The only level that adds no log_category; the caller's map goes as is to both Timber and
     * Datadog.
     */
    fun logWtf(
        message: String,
        throwable: Throwable? = null,
        attributeMap: Map<String, Any?> = emptyMap(),
    ) {
        // Log locally only outside production
        if (!getDatadogLogger().isProduction()) {
            Timber.wtf(throwable, message, attributeMap)
        }

        getDatadogLogger().logWtf(message, throwable, attributeMap)
    }

    fun logError(
        throwable: Throwable? = null,
        message: String = "",
        attributeMap: Map<String, Any?> = emptyMap(),
        vararg args: Any?,
        logCategory: String = "Unknown Category",
    ) {
        val attributes = attributeMap + (logCategoryKey to logCategory)
        // Log locally only outside production
        if (!getDatadogLogger().isProduction()) {
            try {
                Timber.e(throwable, message, attributes)
            } catch (e: Exception) {
                Timber.e(throwable, message)
            }
        }

        // The test searches the full stack trace text, causes included, ignoring case; a null
        // throwable always takes the error branch.
        if (throwable?.stackTraceToString()
                ?.contains("com.fasterxml.jackson.module.kotlin.MissingKotlinParameterException", ignoreCase = true) == true
        ) {
            // Jackson deserialization failures go out at info level, without the args
            getDatadogLogger().logInfo(message, throwable, attributes)
        } else {
            getDatadogLogger().logError("$message ${args.joinToString(" ")}", throwable, attributes)
        }
    }

    fun logFlutter(method: String, message: String, logCategory: String = "Unknown Category") {
        // An unmatched method name logs a fixed error text instead, dropping the original message
        // and its category.
        when (method) {
            "logger.debug" -> this.logDebug(message, logCategory = logCategory)
            "logger.error" -> this.logError(message = message, logCategory = logCategory)
            "logger.info" -> this.logInfo(message, logCategory = logCategory)
            "logger.warning" -> this.logWarn(message, logCategory = logCategory)
            else -> this.logError(message = "Failed to log message from flutter due to unknown method.")
        }
    }

    /**
     * Shorthands with shorter parameter names. i takes args right after the message, while e keeps
     * logError's throwable-first order.
     */
    fun i(message: String = "", vararg args: Any?, attributes: Map<String, Any?> = emptyMap(), category: String = "Unknown Category") =
        logInfo(message, null, attributes, *args, logCategory = category)

    fun d(message: String = "", throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap(), category: String = "Unknown Category") =
        logDebug(message, throwable, attributes, category)

    fun w(message: String = "", throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap(), category: String = "Unknown Category") =
        logWarn(message, throwable, attributes, logCategory = category)

    fun e(throwable: Throwable? = null, message: String = "", attributes: Map<String, Any?> = emptyMap(), category: String = "Unknown Category") =
        logError(throwable, message, attributes, logCategory = category)
}

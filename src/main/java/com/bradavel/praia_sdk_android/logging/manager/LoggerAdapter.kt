/*
 * Implements Logger by forwarding each call to the shared LogManager.instance, passing the
 * message, throwable, attribute map and category through unchanged. The overloads split by
 * argument order. When the message comes before the throwable, nothing is logged if the throwable
 * is null. When the throwable comes first, a null throwable is forwarded as is. The adapter holds
 * no state of its own, so every call depends only on LogManager.instance.
 */
package com.bradavel.praia_sdk_android.logging.manager

import com.bradavel.praia_sdk_android.di.KoinAware

class LoggerAdapter : Logger, KoinAware {

    override fun logInfo(message: String, attributes: Map<String, String>, logCategory: String) {
        LogManager.instance.logInfo(message, attributeMap = attributes, logCategory = logCategory)
    }

    /**
     * With message first, a null e drops the whole call, so the message is never logged. Use the
     * throwable-first overload to log an error without an exception.
     */
    override fun logError(message: String, e: Throwable?, attributes: Map<String, String>, logCategory: String) {
        if (e != null) {
            LogManager.instance.logError(e, message, attributes, logCategory = logCategory)
        }
    }

    /**
     * With the throwable first, e is forwarded even when null, so the message is always logged.
     */
    override fun logInfo(e: Throwable?, message: String, attributes: Map<String, String>, logCategory: String) {
        LogManager.instance.logInfo(message, e, attributes, logCategory = logCategory)
    }

    override fun logDebug(e: Throwable?, message: String, attributes: Map<String, String>, logCategory: String) {
        LogManager.instance.logDebug(message, e, attributes, logCategory)
    }

    override fun logError(message: String, attributes: Map<String, String>, logCategory: String) {
        LogManager.instance.logError(message = message, attributeMap = attributes, logCategory = logCategory)
    }

    /**
     * Same rule as the other message-first overloads: a null e means no debug entry is written.
     */
    override fun logDebug(message: String, e: Throwable?, attributes: Map<String, String>, logCategory: String) {
        if (e != null) {
            LogManager.instance.logDebug(message, e, attributes, logCategory)
        }
    }

    override fun logWarn(message: String, e: Throwable?, attributes: Map<String, String>, logCategory: String) {
        if (e != null) {
            LogManager.instance.logWarn(message, e, attributes, logCategory = logCategory)
        }
    }

    override fun logInfo(message: String, e: Throwable?, attributes: Map<String, String>, logCategory: String) {
        if (e != null) {
            LogManager.instance.logInfo(message, e, attributes, logCategory = logCategory)
        }
    }

    /**
     * Unlike the guarded logError above, this forwards a null e, leaving the null case to
     * LogManager.
     */
    override fun logError(e: Throwable?, message: String, attributes: Map<String, String>, logCategory: String) {
        LogManager.instance.logError(e, message, attributes, logCategory = logCategory)
    }

    override fun info(message: String, vararg args: Any?) {
        // The spread operator passes each element of args as its own vararg, not the whole array
        // as a single argument.
        LogManager.instance.logInfo(message, args = *args)
    }

    override fun logDebug(message: String, attributes: Map<String, String>, logCategory: String) {
        LogManager.instance.logDebug(message, attributeMap = attributes, logCategory = logCategory)
    }

    /**
     * e may be null and is forwarded as is, with the message.
     */
    override fun logThrowable(e: Throwable?, message: String) {
        LogManager.instance.logError(e, message)
    }

    override fun logWarn(message: String, attributes: Map<String, String>, logCategory: String) {
        LogManager.instance.logWarn(message, attributeMap = attributes, logCategory = logCategory)
    }

    override fun logWarn(e: Throwable?, message: String, attributes: Map<String, String>, logCategory: String) {
        LogManager.instance.logWarn(message, e, attributes, logCategory = logCategory)
    }
}

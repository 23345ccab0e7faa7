package org.prilenex.logging

/**
 * The logger the SDK parts are handed (ProvidenceLogger is its Java form). Attributes default to none, the
 * throwable of logException to null.
 */
interface Logger {
    fun error(message: String, vararg args: Any?)

    fun logDebug(message: String, attributes: Map<String, Any> = emptyMap())

    fun logError(message: String, attributes: Map<String, Any?> = emptyMap())

    fun logException(message: String, throwable: Throwable? = null, attributes: Map<String, Any?> = emptyMap())

    fun logInfo(message: String, attributes: Map<String, Any> = emptyMap())

    fun logWarn(message: String, attributes: Map<String, Any> = emptyMap())
}

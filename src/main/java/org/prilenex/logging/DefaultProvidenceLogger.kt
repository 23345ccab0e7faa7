/*
 * Adapts the ProvidenceLogger interface onto the LogManager singleton. Each method forwards to the
 * matching level with the default log category, so output goes to Datadog, and also to Timber when
 * Datadog is disabled.
 */
package org.prilenex.logging

import org.koin.core.component.KoinComponent

/**
 * Forwards [ProvidenceLogger] calls to [LogManager].
 */
class DefaultProvidenceLogger : ProvidenceLogger, KoinComponent {
    override fun logWarn(message: String, attributes: Map<String, Any>) {
        LogManager.getInstance().warning(message, attributes = attributes)
    }

    override fun logInfo(message: String, attributes: Map<String, Any>) {
        LogManager.getInstance().info(message, attributes = attributes)
    }

    override fun logDebug(message: String, attributes: Map<String, Any>) {
        LogManager.getInstance().debug(message, attributes = attributes)
    }

    override fun logException(
        message: String,
        exception: Throwable?,
        attributes: Map<String, Any?>
    ) {
        // A null exception drops the whole call, so nothing is logged for that message.
        exception?.let {
            LogManager.getInstance().error(
                e = exception,
                message = message,
                attributes = attributes,
            )
        }
    }

    override fun logError(message: String, attributes: Map<String, Any?>) {
        LogManager.getInstance().error(message = message, attributes = attributes)
    }

    override fun error(message: String, vararg args: Any?) {
        // Spreading args lets LogManager.error append them to the message, separated by spaces.
        LogManager.getInstance().error(message = message, args = *args)
    }

}

/*
 * Connects an SDK's event stream and an access-token stream to host callbacks and a logger. The
 * init block starts two collectors in the given scope, and both run until that scope is cancelled.
 * The first pushes every token value into the SDK. The second sends delete and refresh events to
 * the host callbacks and writes SDK log events to the logger with a prefixed message and
 * correlation-id metadata. launch only passes its arguments to the injected launcher.
 */
package org.prilenex.messagedeflectionmodule

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.prilenex.logging.ProvidenceLogger
import org.prilenex.messagedeflectionmodule.enums.MessageDeflectionLogLevel

class MessageDeflectionModule internal constructor(
    scope: CoroutineScope,
    messageDeflection: MessageDeflectionSDK,
    private val messageDeflectionLauncher: (context: Context, recipientId: String?) -> Unit,
    accessTokenFlow: StateFlow<String?>,
    logger: ProvidenceLogger,
    shouldRefreshAccessToken: () -> Unit,
    onMessageDeleted: () -> Unit,
) : MessageDeflectionFeature {

    init {
        // A StateFlow emits its current value first, so the SDK gets the present token, which may
        // be null, as soon as collection starts.
        accessTokenFlow.onEach {
            messageDeflection.setAccessToken(it)
        }.launchIn(scope)

        messageDeflection.events.onEach { event ->
            when (event) {
                is MessageDeflectionEvent.OnDeleteMessage -> {
                    onMessageDeleted()
                }
                MessageDeflectionEvent.RefreshAccessToken -> {
                    shouldRefreshAccessToken()
                }
                // Nothing happens here; the Flutter activity collects the same stream and finishes
                // itself on OnClose.
                MessageDeflectionEvent.OnClose -> {
                }
                is MessageDeflectionEvent.Log -> {
                    // The same one-entry map is sent with every level.
                    val metadata = mapOf(
                        "x-correlation-id" to event.correlationId
                    )
                    when (event.logLevel) {
                        MessageDeflectionLogLevel.info -> logger.logInfo(withTag(event), metadata)
                        MessageDeflectionLogLevel.debug -> logger.logDebug(withTag(event), metadata)
                        MessageDeflectionLogLevel.warning -> logger.logWarn(withTag(event), metadata)
                        MessageDeflectionLogLevel.error -> logger.logError(withTag(event), metadata)
                        // ProvidenceLogger has no fatal call here, so fatal is logged at error level.
                        MessageDeflectionLogLevel.fatal -> logger.logError(withTag(event), metadata)
                    }
                }
            }
        }.launchIn(scope)
    }

    override fun launch(activity: Context, recipientId: String?) {
        messageDeflectionLauncher(activity, recipientId)
    }

    /**
     * For example, the message "ready" is logged as "MessageDeflection - ready".
     */
    private fun withTag(log: MessageDeflectionEvent.Log): String {
        return "MessageDeflection - ${log.message}"
    }
}

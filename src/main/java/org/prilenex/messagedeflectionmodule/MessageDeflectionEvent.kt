/*
 * Models message deflection events: close, message deletion, an access token refresh, and log
 * entries that carry a level and a correlation id.
 */
package org.prilenex.messagedeflectionmodule

import org.prilenex.messagedeflectionmodule.enums.MessageDeflectionLogLevel

sealed interface MessageDeflectionEvent {
    object OnClose: MessageDeflectionEvent

    object OnDeleteMessage: MessageDeflectionEvent

    object RefreshAccessToken: MessageDeflectionEvent

    data class Log(
        val logLevel: MessageDeflectionLogLevel,
        val message: String,
        val correlationId: String
    ): MessageDeflectionEvent
}

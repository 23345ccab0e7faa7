/*
 * Forwards OpenTok connection created and destroyed callbacks to the event dispatcher as session
 * and connection id strings, logging each callback first. Both handlers follow the same order: log
 * with null-safe ids, drop the call if either argument is null, then dispatch.
 */
package org.elroro.services.virtualvisit.opentok

import com.opentok.android.Connection
import com.opentok.android.Session
import org.elroro.logs.Logger

internal class OpenTokConnectionListener(
    private val eventDispatcher: VirtualEventDispatcher,
    private val logger: Logger
) : Session.ConnectionListener {

    override fun onConnectionCreated(session: Session?, connection: Connection?) {
        logger.d(this, "TokBox connection created: sessionId: ${session?.sessionId}, connectionId: ${connection?.connectionId}")
        // The SDK types both parameters as nullable; logging comes before this check so even
        // incomplete callbacks leave a trace.
        if (session == null || connection == null) {
            return
        }
        val currentSessionId = session.sessionId
        val connectionId = connection.connectionId
        eventDispatcher.onConnectionCreated(currentSessionId, connectionId)
    }

    override fun onConnectionDestroyed(session: Session?, connection: Connection?) {
        logger.d(this, "TokBox connection destroyed: sessionId: ${session?.sessionId}, connectionId: ${connection?.connectionId}")
        if (session == null || connection == null) {
            return
        }
        val currentSessionId = session.sessionId
        val connectionId = connection.connectionId
        eventDispatcher.onConnectionDestroyed(currentSessionId, connectionId)
    }
}

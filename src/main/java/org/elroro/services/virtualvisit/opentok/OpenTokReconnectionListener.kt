/*
 * Turns OpenTok reconnection callbacks into dispatcher events, asking the mediator so that a
 * reconnecting event is raised only when it reports no attempt in progress.
 */
package org.elroro.services.virtualvisit.opentok

import com.opentok.android.Session
import org.elroro.logs.Logger

internal class OpenTokReconnectionListener(
    private val connectionMediator: ConnectionMediator,
    private val eventDispatcher: VirtualEventDispatcher,
    private val logger: Logger
) : Session.ReconnectionListener {

    override fun onReconnected(session: Session?) {
        logger.d(this, "TokBox ReconnectionListener onReconnected: sessionId: ${session?.sessionId}")
        session?.let {
            // The mediator is told reconnection has stopped before the reconnected event is
            // dispatched.
            connectionMediator.onStopReconnecting()
            val sessionId = it.sessionId
            eventDispatcher.onReconnected(sessionId)
        }
    }

    override fun onReconnecting(session: Session?) {
        logger.d(this, "TokBox ReconnectionListener onReconnecting: sessionId: ${session?.sessionId}")
        session?.let {
            // While the mediator reports an attempt in progress, this callback only logs.
            if (!connectionMediator.isReconnectionAttemptInProgress()) {
                val sessionId = it.sessionId
                eventDispatcher.onReconnecting(sessionId)
            }
        }
    }
}

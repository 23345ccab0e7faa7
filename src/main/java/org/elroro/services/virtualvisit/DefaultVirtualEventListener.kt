/*
 * No-op implementations of all 17 VirtualEventListener callbacks, so a caller can pass a listener
 * without handling any events.
 */
package org.elroro.services.virtualvisit

import org.elroro.services.virtualvisit.errors.VirtualVisitError
import org.elroro.services.virtualvisit.models.VirtualVisitModality

/**
 * The class is open, so a subclass can override only the events it reacts to and inherit empty
 * bodies for the rest.
 */
open class DefaultVirtualEventListener : VirtualEventListener {
    override fun onVirtualVisitStarted() {}
    override fun onVirtualVisitModalityChanged(newModality: VirtualVisitModality) {}
    override fun onEnteredWaitOffline() {}
    override fun onSurveyLaunched() {}
    override fun onTransferredToWaitingRoom() {}
    override fun onVirtualVisitCancelledByUser() {}
    override fun onVirtualVisitCompleted() {}
    override fun onVirtualVisitError(error: VirtualVisitError) {}
    override fun onVirtualVisitReconnecting() {}
    override fun onVirtualVisitReconnected() {}
    override fun onVirtualVisitDisconnected() {}
    override fun onVirtualVisitDeclinedByProvider() {}
    override fun onWaitingRoomReconnecting() {}
    override fun onWaitingRoomReconnected() {}
    override fun onWaitingRoomDisconnected() {}
    override fun onDevicePairInitiated() {}
    override fun onWaitingRoomLaunched() {}
}

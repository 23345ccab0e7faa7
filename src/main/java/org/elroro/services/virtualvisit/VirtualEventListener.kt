/*
 * Callbacks for the stages of a virtual visit and its waiting room, covering start, modality
 * change, reconnection, disconnection, completion, cancellation and errors. An implementer must
 * supply all 17 methods, or extend DefaultVirtualEventListener to override only some.
 */
package org.elroro.services.virtualvisit

import org.elroro.services.virtualvisit.errors.VirtualVisitError
import org.elroro.services.virtualvisit.models.VirtualVisitModality

interface VirtualEventListener {
    fun onVirtualVisitStarted()

    fun onVirtualVisitModalityChanged(newModality: VirtualVisitModality)

    fun onEnteredWaitOffline()

    fun onSurveyLaunched()

    fun onTransferredToWaitingRoom()

    fun onVirtualVisitCompleted()

    fun onVirtualVisitError(error: VirtualVisitError)

    fun onVirtualVisitCancelledByUser()

    fun onVirtualVisitReconnecting()

    fun onVirtualVisitReconnected()

    fun onVirtualVisitDisconnected()

    fun onVirtualVisitDeclinedByProvider()

    fun onWaitingRoomReconnecting()

    fun onWaitingRoomReconnected()

    fun onWaitingRoomDisconnected()

    fun onWaitingRoomLaunched()

    fun onDevicePairInitiated()
}

/*
 * Defines the closed set of events a video visit session reports, so consumers can handle them
 * with an exhaustive when. Events without data are singleton data objects. The rest carry views to
 * show, OpenTok subscribers or errors, session and connection ids, or signaling payloads such as
 * messages, typing state and visit status.
 */
package org.elroro.services.virtualvisit.video.models

import android.view.View
import com.opentok.android.OpentokError
import com.opentok.android.Subscriber
import org.elroro.services.virtualvisit.video.models.signaling.InstantMessage
import org.elroro.services.virtualvisit.video.models.signaling.RemoteMessageTypingState
import org.elroro.services.virtualvisit.video.models.signaling.VisitStatus

sealed class VirtualEvents {
    /**
     * Delivers the remote and local video views in one event, so both can be laid out together.
     */
    class OnStreamReceived(val subscriber: View, val publisher: View) : VirtualEvents()
    /**
     * A plain class, not a data class, so two instances with the same connectionId are not equal.
     */
    class OnSubscriberStreamDisconnected(val connectionId: String) : VirtualEvents()
    data object OnSubscriberStreamReconnected : VirtualEvents()
    data object OnTransferredToWaitingRoom : VirtualEvents()
    data object OnStreamDropped : VirtualEvents()
    data object OnConnected : VirtualEvents()
    data object OnDisconnected : VirtualEvents()
    data object OnReconnecting : VirtualEvents()
    data object OnReconnected : VirtualEvents()
    data object OnPatientJoinedElseWhere : VirtualEvents()
    data object OnPatientMoveToOfflineSuccess : VirtualEvents()
    data object OnPatientMoveToOfflineError : VirtualEvents()
    data object VisitConvertedToPhone : VirtualEvents()
    /**
     * The view is nullable, so handlers must cope with this event arriving without a view to show.
     */
    data class OnLocalVideoAvailable(val publisherView: View?) : VirtualEvents()
    data object OnLocalVideoUnAvailable : VirtualEvents()

    data class OnRemoteVideoAvailable(val subscriber: Subscriber) : VirtualEvents()
    data class OnRemoteVideoUnAvailable(val subscriber: Subscriber) : VirtualEvents()
    data object OnRemoteParticipantLeft : VirtualEvents()
    data object OnCameraChanged : VirtualEvents()
    class OnSubscriberVideoEnabled(val connectionId: String) : VirtualEvents()
    class OnSubscriberVideoDisabled(val connectionId: String) : VirtualEvents()
    data object OnSubscriberDisconnected : VirtualEvents()
    data object OnSubscriberConnected : VirtualEvents()
    data object OnAudioMuted : VirtualEvents()
    data object OnAudioUnmuted : VirtualEvents()
    class OnConnectionCreated(val sessionId: String, val connectionId: String) : VirtualEvents()
    class OnConnectionDestroyed(val sessionId: String, val connectionId: String) : VirtualEvents()
    /**
     * The error may be null, so handlers cannot assume an OpentokError is present.
     */
    class OnOpenTokError(val error: OpentokError?) : VirtualEvents()
    class OnMessageTypingStateChanged(val state: RemoteMessageTypingState) : VirtualEvents()
    class OnMessageReceived(val instantMessage: InstantMessage) : VirtualEvents()
    class OnVisitStatusChanged(val state: VisitStatus?) : VirtualEvents()
}

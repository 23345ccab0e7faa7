/*
 * Declares the video-visit session operations: starting sessions from one or more session infos,
 * choosing and connecting to a session, controlling local audio, video and camera, sending
 * signals, and handling pause, resume and reconnection.
 */
package org.elroro.services.virtualvisit.opentok

import io.reactivex.rxjava3.core.Observable
import org.elroro.services.virtualvisit.video.models.SessionInfo
import org.elroro.services.virtualvisit.video.models.SessionType
import org.elroro.services.virtualvisit.video.models.VirtualEvents
import org.elroro.services.virtualvisit.video.models.signaling.InstantMessage
import org.elroro.services.virtualvisit.video.models.signaling.ParticipantLeftMessage
import org.elroro.services.virtualvisit.video.models.signaling.RemoteMessageTypingState

internal interface OpenTokService {

    /**
     * Takes any number of session infos and returns an observable stream of events, each paired
     * with a string key.
     */
    fun startSession(vararg sessionInfo: SessionInfo): Observable<Pair<String, VirtualEvents>>

    fun resumeSessions()

    fun connectToSession(selectedSession: SessionType)

    fun endSession()

    fun startLocalAudioAndVideo()

    fun switchCamera()

    fun toggleAudio()

    fun toggleVideo()

    fun setCurrentSession(sessionID: String)

    fun sendCallEndSignal(event: ParticipantLeftMessage)

    fun sendMessageTypingState(state: RemoteMessageTypingState)

    fun sendMessage(message: InstantMessage)

    fun resumeVideoStreamIfAvailable()

    fun stopReconnecting()

    fun onPause()
}

/*
 * Funnels session and subscriber callbacks into a single BehaviorSubject as (sessionId, event)
 * pairs, so observers can filter by session. Every method makes exactly one onNext call, which
 * RxJava delivers synchronously on the caller's thread. Because the subject replays its latest
 * value, a new observer first gets the most recent pair, whatever session it came from.
 */
package org.elroro.services.virtualvisit.opentok

import com.opentok.android.OpentokError

import io.reactivex.rxjava3.subjects.BehaviorSubject

import org.elroro.services.virtualvisit.video.models.VirtualEvents

/**
 * The subject comes from the caller, which owns its lifetime; this class only pushes into it.
 */
internal class VirtualEventDispatcher(private val subject: BehaviorSubject<Pair<String, VirtualEvents>>) {

    /**
     * The session id goes both into the pair key and into the event itself.
     */
    fun onConnectionCreated(sessionId: String, connectionId: String) {
        subject.onNext(sessionId to VirtualEvents.OnConnectionCreated(sessionId, connectionId))
    }

    fun onConnectionDestroyed(sessionId: String, connectionId: String) {
        subject.onNext(sessionId to VirtualEvents.OnConnectionDestroyed(sessionId, connectionId))
    }

    /**
     * Pushes a prebuilt event unchanged; the subscriber listeners use this for their events.
     */
    fun onNewSignalingEvent(sessionId: String, event: VirtualEvents) {
        subject.onNext(sessionId to event)
    }

    fun onOpenTokError(sessionId: String, error: OpentokError?) {
        subject.onNext(sessionId to VirtualEvents.OnOpenTokError(error))
    }

    fun onReconnected(sessionId: String) {
        subject.onNext(sessionId to VirtualEvents.OnReconnected)
    }

    fun onReconnecting(sessionId: String) {
        subject.onNext(sessionId to VirtualEvents.OnReconnecting)
    }

    fun onSessionConnected(sessionId: String) {
        subject.onNext(sessionId to VirtualEvents.OnConnected)
    }

    fun onStreamDropped(sessionId: String) {
        subject.onNext(sessionId to VirtualEvents.OnStreamDropped)
    }
}

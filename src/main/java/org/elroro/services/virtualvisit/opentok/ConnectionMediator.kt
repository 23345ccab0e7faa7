package org.elroro.services.virtualvisit.opentok

import com.opentok.android.Publisher
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import kotlin.n

/**
 * Hooks the OpenTok listeners call to read and change shared session and reconnection state.
 */
interface ConnectionMediator {

    fun findSessionsData(): MutableList<n>

    fun createNewSubscriber(stream: Stream): Subscriber

    fun getOrCreatePublisher(): Publisher

    fun existingSubscribers(): MutableList<Subscriber>

    fun isReconnectionAttemptInProgress(): Boolean

    fun onStopReconnecting()

    fun onCallEndedSignalReceived()
}

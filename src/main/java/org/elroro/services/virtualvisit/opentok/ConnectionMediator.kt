/*
 * Declares what OpenTok session listeners call back into: session lookup with its info, subscriber
 * and publisher creation, and the reconnection-attempt state that the reconnection listener checks
 * and reports the end of.
 */
package org.elroro.services.virtualvisit.opentok

import com.opentok.android.Publisher
import com.opentok.android.Stream
import com.opentok.android.Subscriber
import com.opentok.android.Session
import org.elroro.services.virtualvisit.video.models.SessionInfo

interface ConnectionMediator {

    fun findSessionsData(): List<Pair<Session, SessionInfo>>

    fun createNewSubscriber(stream: Stream?): Subscriber

    fun getOrCreatePublisher(): Publisher

    fun existingSubscribers(): List<Subscriber>

    fun isReconnectionAttemptInProgress(): Boolean

    fun onStopReconnecting()

    fun onCallEndedSignalReceived()
}

/*
 * Process-wide bus that carries NavigationEvents from postEvent to collectors of events.
 */
package com.bradavel.praia_sdk_android.navigation

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object NavigationEventBus {
    /**
     * replay = 1 gives each new collector the last emitted event, and the unlimited buffer means
     * tryEmit cannot fail.
     */
    private val mutableEvents = MutableSharedFlow<NavigationEvent>(
        replay = 1,
        extraBufferCapacity = Channel.UNLIMITED
    )
    val events: SharedFlow<NavigationEvent> = mutableEvents

    fun postEvent(event: NavigationEvent) {
        // With no collector, the event is printed and dropped, so it is never replayed later.
        if (hasSubscribers()) {
            mutableEvents.tryEmit(event)
        } else {
            println("No subscribers to receive the event: $event")
        }
    }

    fun hasSubscribers(): Boolean {
        return mutableEvents.subscriptionCount.value > 0
    }
}

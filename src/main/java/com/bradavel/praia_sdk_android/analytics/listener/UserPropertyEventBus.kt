/*
 * Carries user property updates to collectors over one shared flow. Publish emits only while a
 * collector is subscribed and prints the event otherwise.
 */
package com.bradavel.praia_sdk_android.analytics.listener

import com.bradavel.praia_sdk_android.analytics.models.PraiaUserProperty

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object UserPropertyEventBus {
    /**
     * replay = 1 lets a collector that subscribes later still receive the most recent property.
     */
    private val mutableEvents = MutableSharedFlow<PraiaUserProperty>(replay = 1)
    val events: SharedFlow<PraiaUserProperty> get() = mutableEvents
    fun publish(event: PraiaUserProperty) {
        if (hasSubscribers()) {
            mutableEvents.tryEmit(event)
        } else {
            println("No subscribers to receive the event: $event")
        }
    }

    /**
     * To know whether the MutableEvents has subscribers or not.
     */
    fun hasSubscribers(): Boolean {
        // subscriptionCount is a state flow, so this reads the current number of active collectors
        // without suspending.
        return mutableEvents.subscriptionCount.value > 0
    }
}

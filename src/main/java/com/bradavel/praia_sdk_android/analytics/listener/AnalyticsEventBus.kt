/*
 * Relays analytics events from publishers to collectors through one shared flow, and drops events
 * while nobody is collecting.
 */
package com.bradavel.praia_sdk_android.analytics.listener

import com.bradavel.praia_sdk_android.analytics.models.AnalyticsEventModel

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object AnalyticsEventBus {
    /**
     * With replay = 1, each new collector first receives the latest event emitted.
     */
    private val mutableEvents = MutableSharedFlow<AnalyticsEventModel>(replay = 1)
    val events: SharedFlow<AnalyticsEventModel> get() = mutableEvents
    fun publish(event: AnalyticsEventModel) {
        // An event published with no collector is printed and discarded, so it is never held for
        // replay.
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
        return mutableEvents.subscriptionCount.value > 0
    }
}

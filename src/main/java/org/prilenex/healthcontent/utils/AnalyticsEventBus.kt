/*
 * Broadcasts analytics events to collectors, replaying the latest one to new subscribers.
 */
package org.prilenex.healthcontent.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class AnalyticsEventBus {
    private val _eventFlow = MutableSharedFlow<AnalyticsEvent>(replay = 1, extraBufferCapacity = 99)
    val events: SharedFlow<AnalyticsEvent> = _eventFlow

    fun emit(event: AnalyticsEvent) {
        // Non-suspending; the result of tryEmit is ignored.
        _eventFlow.tryEmit(event)
    }
}

package org.prilenex.priceestimate.services

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Manages events for the PriceEstimate feature.
 *
 * This class utilizes a [MutableSharedFlow] to handle the emission and collection of
 * [PriceEstimateEvent]. It allows components within the PriceEstimate feature to communicate
 * by triggering and listening to events.
 *
 * The [events] property provides a [SharedFlow] that emits [PriceEstimateEvent]
 * to any subscribers. Use [triggerEvent] to emit new events.
 */
class PriceEstimateEventManager {
  /**
   * Replay of 1 plus 99 extra slots holds up to 100 events for slow collectors; a new collector
   * first gets the latest event.
   */
  private val mutableEvents = MutableSharedFlow<PriceEstimateEvent>(
    replay = 1,
    extraBufferCapacity = 99,
  )
  val events = mutableEvents as SharedFlow<PriceEstimateEvent>

  /**
   * Never suspends; when the buffer is full the event is dropped and tryEmit's false result
   * ignored.
   */
  internal fun triggerEvent(event: PriceEstimateEvent) {
    mutableEvents.tryEmit(event)
  }
}

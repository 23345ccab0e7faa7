package org.prilenex.priceestimate.services

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Service responsible for managing navigation events related to price estimates.
 *
 * This class utilizes a [MutableSharedFlow] to emit [PriceEstimateNavigationEvent]
 * instances.
 *
 * To emit a new navigation event, use the [emit] method.
 * To observe navigation events, subscribe to the [events] flow.
 */
class PriceEstimateNavigationService {
  /**
   * Replay of 1 re-delivers the last navigation event to each new collector.
   */
  private val mutableEvents = MutableSharedFlow<PriceEstimateNavigationEvent>(replay = 1)

  /**
   * Non-suspending: drops the event while a collector has not yet taken the previous one.
   */
  internal fun emit(event: PriceEstimateNavigationEvent) {
    mutableEvents.tryEmit(event)
  }

  val events = mutableEvents as SharedFlow<PriceEstimateNavigationEvent>
}

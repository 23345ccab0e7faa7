package com.bradavel.praia_sdk_android.navigation

/**
 * Implementation of NavigationController that forwards navigation events to the NavigationEventBus.
 *
 * @see NavigationController
 * @see NavigationEvent
 */
class NavigationEventForwarder : NavigationController {
  /**
   * Forwards the navigation event to the NavigationEventBus.
   *
   * @param navigationEvent The navigation event to dispatch
   */
  override fun navigate(navigationEvent: NavigationEvent) {
    // Holds no state of its own: every instance posts to the same shared bus, so collectors see
    // events from any forwarder.
    NavigationEventBus.postEvent(navigationEvent)
  }

  /**
   * Returns the shared event flow from the NavigationEventBus.
   *
   * @return Flow of navigation events
   */
  override fun getEvents() = NavigationEventBus.events
}

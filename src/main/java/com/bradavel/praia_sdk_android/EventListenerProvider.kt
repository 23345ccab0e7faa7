package com.bradavel.praia_sdk_android

/**
 * The host activity hands the SDK its event listener; VisitSummaryFragment casts its activity to
 * this and tells the listener once a virtual visit is created.
 */
interface EventListenerProvider {
    val eventListener: EventListener

    interface EventListener {
        fun onVirtualVisitCreated()
    }
}

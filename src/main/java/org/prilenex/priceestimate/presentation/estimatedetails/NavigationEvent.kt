package org.prilenex.priceestimate.presentation.estimatedetails

/**
 * Navigation events that should be handled by the View layer.
 * Using sealed class for exhaustive when matching.
 */
sealed class NavigationEvent {

    /**
     * Navigate back to the previous screen.
     */
    object NavigateBack : NavigationEvent()

    /**
     * Objects carry no payload, so one shared instance serves every send and equality is by
     * identity.
     */
    object Refresh : NavigationEvent()

    object Dismiss : NavigationEvent()

    /**
     * Launch the prepayment flow for the estimate.
     * @param estimateId The estimate ID for prepayment.
     */
    data class LaunchPrepayFlow(val estimateId: String) : NavigationEvent()
}

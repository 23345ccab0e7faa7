/*
 * Result of toProviderSlotAvailability: resolved slots plus the response's search context.
 */
package org.elroro.services.availability.models

data class ProviderSlotAvailability(
    val slots: List<AggregatedSlot>, 
    val searchContext: String)

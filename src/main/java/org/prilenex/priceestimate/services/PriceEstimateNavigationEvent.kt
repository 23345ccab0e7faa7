/*
 * Lists the price estimate navigation targets. Only the prepay target carries data: an estimate
 * id.
 */
package org.prilenex.priceestimate.services

sealed class PriceEstimateNavigationEvent {
  object OnClose : PriceEstimateNavigationEvent()

  data class ToPrepayFlow(val estimateId: String) : PriceEstimateNavigationEvent()

  object ToFinancialAssistance : PriceEstimateNavigationEvent()
}

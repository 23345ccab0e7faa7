/*
 * Defines the closed set of events the price estimate screens can raise: screen loads and button
 * selections on the main and details screens. Each case is a singleton that fixes a label string
 * and a map of extra string properties when constructed, so cases carry no runtime data. Because
 * the class is sealed, a `when` over these events can be exhaustive.
 */
package org.prilenex.priceestimate.services

/**
 * Both values are fixed per case and passed up through the constructor. Most cases pass an empty
 * map, and only the CTA cases add a `cta_text` entry.
 */
sealed class PriceEstimateEvent(
  val dataLabel: String,
  val dataProperties: Map<String, String>,
) {
  data object PriceEstimateScreenView : PriceEstimateEvent(
    dataLabel = "Price Estimate - Load",
    dataProperties = emptyMap(),
  )

  /**
   * This case shares its label with PriceEstimateDetailsCTA, so only the `cta_text` value ("prepay
   * now" versus "estimate details") tells the two apart.
   */
  data object PriceEstimatePrepayCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - CTA Selected",
    dataProperties = mapOf("cta_text" to "prepay now"),
  )

  data object PriceEstimateFinancialAssistanceCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - Financial Assistance Selected",
    dataProperties = emptyMap(),
  )

  data object PriceEstimateDetailsCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - CTA Selected",
    dataProperties = mapOf("cta_text" to "estimate details"),
  )

  data object PriceEstimateDetailsScreenView : PriceEstimateEvent(
    dataLabel = "Price Estimate - Details - Load",
    dataProperties = emptyMap(),
  )

  /**
   * The details-screen prepay button reuses the "prepay now" `cta_text` but carries its own
   * details label.
   */
  data object PriceEstimateDetailsPrepayCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - Details - CTA Selected",
    dataProperties = mapOf("cta_text" to "prepay now"),
  )

  data object PriceEstimateDetailsPrepayDiscountCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - Details - Prepay Discount",
    dataProperties = emptyMap(),
  )

  data object PriceEstimateDetailsSelfPayDiscountCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - Details - Self Pay Discount",
    dataProperties = emptyMap(),
  )

  data object PriceEstimateDetailsInsuranceCoverageCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - Details - Insurance Coverage",
    dataProperties = emptyMap(),
  )

  data object PriceEstimateDetailsViewInsurancePlanDetailsCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - Details - Insurance Details",
    dataProperties = emptyMap(),
  )

  data object PriceEstimateDetailsEstimatedCostsCTA : PriceEstimateEvent(
    dataLabel = "Price Estimate - Details - Estimated Costs",
    dataProperties = emptyMap(),
  )

  data object PriceEstimateDetailsFinancialAssistanceCTA : PriceEstimateEvent(
    dataLabel = "Price Estimated - Details - Financial Assistance",
    dataProperties = emptyMap(),
  )
}

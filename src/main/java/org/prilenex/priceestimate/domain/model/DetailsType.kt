/*
 * Lists the kinds of estimate detail. Each constant maps through testTag to a fixed camel-case
 * string, for example PRE_PAY to "prePay", and a new constant must be given a branch in testTag.
 */
package org.prilenex.priceestimate.domain.model

enum class DetailsType {
    ESTIMATED_COST,
    INSURANCE_COVERAGE,
    FINANCIAL_ASSISTANCE,
    PRE_PAY,
    SELF_PAY_DISCOUNT,
    ;

    val testTag: String
        get() = when (this) {
            ESTIMATED_COST -> "estimatedCost"
            INSURANCE_COVERAGE -> "insuranceCoverage"
            FINANCIAL_ASSISTANCE -> "financialAssistance"
            PRE_PAY -> "prePay"
            SELF_PAY_DISCOUNT -> "selfPayDiscount"
        }
}

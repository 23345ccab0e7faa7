/*
 * Holds one price estimate in domain form, with dates as LocalDate and money as BigDecimal, and is
 * built from a PriceEstimateResponse by the mapper in this package.
 */
package org.prilenex.priceestimate.domain.model

import java.math.BigDecimal
import java.time.LocalDate

/**
 * Nullable fields may be absent from the response, while both dates, totalChargeAmount,
 * totalSelfPayAmount and finalSelfPayAmountCalc must always be supplied.
 */
data class PriceEstimate(
    val recordId: String,
    val recordName: String,
    val recordUpdateDate: LocalDate,
    val serviceDate: LocalDate,
    val totalChargeAmount: BigDecimal,
    val hospitalBillingTotalChargeAmount: BigDecimal?,
    val professionalBillingTotalChargeAmount: BigDecimal?,
    val totalSelfPayAmount: BigDecimal,
    val prePayDiscountAmount: BigDecimal?,
    val prepayDiscountCalcPct: BigDecimal?,
    val totalFinancialAssistantDiscountAmt: BigDecimal?,
    val totalSelfPayDiscountAmount: BigDecimal?,
    val primaryInsurance: String?,
    val totalAllowAmount: BigDecimal?,
    val totalInsurancePaidAmount: BigDecimal?,
    val verifiedDate: LocalDate?,
    val totalInsuranceCoverageAmountCalc: BigDecimal?,
    val finalSelfPayAmountCalc: BigDecimal
)

/*
 * Converts a PriceEstimateResponse into a PriceEstimate by copying amounts and names across and
 * parsing the three date strings into LocalDate values. All parsing goes through toLocalDate, and
 * the private wrapper rethrows any failure with the field's name in the message. The JvmName
 * annotation sets the class name that Java callers use for these functions.
 */
@file:JvmName("PriceEstimateKt")

package org.prilenex.priceestimate.domain.model

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import org.prilenex.priceestimate.data.model.PriceEstimateResponse

/**
 * Throws DateTimeParseException if recordUpdateDate or serviceDate cannot be parsed, while a null
 * or empty verifiedDate becomes null instead of failing.
 */
fun PriceEstimateResponse.toDomain(): PriceEstimate =
    PriceEstimate(
        recordId = this.recordId,
        recordName = this.recordName,
        recordUpdateDate = this.recordUpdateDate.toLocalDateTime("recordUpdateDate"),
        serviceDate = this.serviceDate.toLocalDateTime("serviceDate"),
        totalChargeAmount = this.totalChargeAmount,
        hospitalBillingTotalChargeAmount = this.hbTotalChargeAmount,
        professionalBillingTotalChargeAmount = this.pbTotalChargeAmount,
        totalSelfPayAmount = this.totalSpAmt,
        prePayDiscountAmount = this.ppDiscountAmt,
        prepayDiscountCalcPct = this.ppDiscountCalcPct,
        totalFinancialAssistantDiscountAmt = this.totalFaDiscountAmt,
        totalSelfPayDiscountAmount = this.totalSpDiscountAmt,
        primaryInsurance = this.primaryPayorName,
        totalAllowAmount = this.totalAllowAmount,
        totalInsurancePaidAmount = this.totalInsPaidAmount,
        verifiedDate = this.verifiedDate?.takeIf { it.isNotEmpty() }?.toLocalDateTime("verifiedDate"),
        totalInsuranceCoverageAmountCalc = this.totalInsCvgAmtCalc,
        finalSelfPayAmountCalc = this.finalSpAmtCalc
    )

/**
 * The bracketed optional sections let either the zero-padded or the unpadded month and day form
 * match, and text matching neither throws DateTimeParseException without any field name.
 */
fun String.toLocalDate(): LocalDate =
    LocalDate.parse(this, DateTimeFormatter.ofPattern("[MM/dd/yyyy][M/d/yyyy]"))

/**
 * Returns a LocalDate despite its name, and name is used only to build the error message.
 */
private fun String.toLocalDateTime(name: String): LocalDate =
    try {
        toLocalDate()
    } catch (e: DateTimeParseException) {
        // Carries over the error index of the caught exception so the failing position is still
        // reported.
        throw DateTimeParseException("PriceEstimate: Failed to format $name to local date", name, e.errorIndex)
    }

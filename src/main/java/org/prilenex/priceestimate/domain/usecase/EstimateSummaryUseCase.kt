/*
 * Maps the repository's estimate stream for one id into the summary card state. The
 * prepay-discount decision is made first. That decision drives the card title, the last discount
 * label, which amounts are shown and a flag in the state. The list of discount labels always ends
 * with either an "applied" entry or a "no discounts" entry.
 */
package org.prilenex.priceestimate.domain.usecase

import java.math.BigDecimal
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.prilenex.coreui.commons.formatCurrency
import org.prilenex.coreui.commons.formatCurrencyWithoutSymbol
import org.prilenex.coreui.commons.isNullOrZero
import org.prilenex.coreui.commons.isPresentAndNonZero
import org.prilenex.coreui.util.UIText
import org.prilenex.priceestimate.R
import org.prilenex.priceestimate.domain.repository.PriceEstimateRepository
import org.prilenex.priceestimate.presentation.estimate.EstimateViewState

class EstimateSummaryUseCase(
    private val repo: PriceEstimateRepository,
    private val disclaimerUseCase: DisclaimerUseCase,
    private val appointmentTitleUseCase: AppointmentTitleUseCase
) {

    /**
     * Prepay counts only when the percentage is present and non-zero and the amount is at least
     * 0.01, and both conditions must hold.
     */
    fun observeEstimateSummary(id: String): Flow<EstimateViewState> =
        repo.fetchPriceEstimate(id).map { estimate ->
            val showPrePayDiscount =
                estimate.prepayDiscountCalcPct.isPresentAndNonZero() && estimate.prePayDiscountAmount.takeIf {
                    it != null && it >= BigDecimal(
                        0.01.toString()
                    )
                } != null
            // This is true when the financial assistance amount is null or zero, and it is passed
            // unchanged as isFinancialEnabled.
            val isNonZeroFinancialAssistValue = estimate.totalFinancialAssistantDiscountAmt.isNullOrZero()

            // Button Label
            val actionsLabel = when {
                // This relies on showPrePayDiscount having checked the percentage first, and the
                // percentage is then truncated to an integer for the label.
                showPrePayDiscount -> UIText.ResourceText(R.string.pay_now_and_save, estimate.prepayDiscountCalcPct!!.toInt())
                else -> UIText.ResourceText(R.string.review_estimate)
            }

            // Applied discounts
            val discounts: List<UIText> = mutableListOf<UIText>().apply {
                estimate.primaryInsurance?.let {
                    this.add(UIText.DynamicText(it))
                }

                if (estimate.totalSelfPayDiscountAmount.isPresentAndNonZero()) {
                    this.add(UIText.ResourceText(R.string.self_pay_discount))
                }

                if (estimate.totalFinancialAssistantDiscountAmt.isPresentAndNonZero()) {
                    this.add(UIText.ResourceText(R.string.financial_assistance_label))
                }

                if (showPrePayDiscount) {
                    this.add(UIText.ResourceText(R.string.pre_pay_discount_label))
                }

                when {
                    // "Applied" is appended after any label, and otherwise the single no-discounts
                    // entry is added, so the list is never empty.
                    this.isNotEmpty() -> this.add(UIText.ResourceText(R.string.applied))
                    else -> this.add(UIText.ResourceText(R.string.no_discounts_applied))
                }
            }

            // With prepay, the owed amount keeps its currency symbol and the pre-discount self-pay
            // total is shown without one. Otherwise, the owed amount has no symbol and the
            // original amount is an empty string.
            val (amountOwed, originalAmount) = when {
                showPrePayDiscount -> estimate.finalSelfPayAmountCalc.formatCurrency() to estimate.totalSelfPayAmount.formatCurrencyWithoutSymbol()
                else -> estimate.finalSelfPayAmountCalc.formatCurrencyWithoutSymbol() to ""
            }

            // The payment date label shows the service date as an abbreviated month and day in the
            // default locale.
            EstimateViewState(
                headerTitle = appointmentTitleUseCase.createAppointmentTitle(estimate),
                cardTitle = actionsLabel,
                cardSubText = discounts,
                actualPayment = UIText.DynamicText(amountOwed),
                actualPaymentDate = UIText.ResourceText(
                    R.string.pre_pay_actual_payment_date_label, estimate.serviceDate.format(
                    DateTimeFormatter.ofPattern(
                        "MMM d",
                        Locale.getDefault()
                    )
                )),
                priorToDiscountPayment = UIText.DynamicText(originalAmount),
                disclaimerDate = disclaimerUseCase.createDisclaimer(estimate),
                isFinancialEnabled = isNonZeroFinancialAssistValue,
                isPrepayDiscountEnabled = showPrePayDiscount
            )
        }
}

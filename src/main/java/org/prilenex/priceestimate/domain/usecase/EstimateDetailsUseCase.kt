/*
 * Turns the repository's estimate stream for one id into the detail screen's state, mapping each
 * emitted estimate to a new view state. Each emission builds the estimated-cost and insurance
 * rows. It also builds optional rows for the self-pay discount, financial assistance and prepay
 * discount, which are null when their amount is missing or zero. The header and disclaimer come
 * from the shared title and disclaimer use cases.
 */
package org.prilenex.priceestimate.domain.usecase

import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.prilenex.coreui.commons.formatCurrency
import org.prilenex.coreui.commons.isPresentAndNonZero
import org.prilenex.coreui.util.UIText
import org.prilenex.priceestimate.R
import org.prilenex.priceestimate.domain.model.DetailsType
import org.prilenex.priceestimate.domain.model.SectionDetails
import org.prilenex.priceestimate.domain.repository.PriceEstimateRepository
import org.prilenex.priceestimate.presentation.estimatedetails.EstimateDetailsViewState

class EstimateDetailsUseCase(
    private val repo: PriceEstimateRepository,
    private val disclaimerUseCase: DisclaimerUseCase,
    private val appointmentTitleUseCase: AppointmentTitleUseCase
) {

    fun observeEstimateDetails(id: String): Flow<EstimateDetailsViewState> =
        repo.fetchPriceEstimate(id).map { estimate ->
            val estimateDescriptionRes = when {
                // Hospital-only text applies when only the hospital charge is set, and
                // professional-only text when only the professional charge is set. Every other
                // case, including both charges being null, falls back to the combined text.
                estimate.hospitalBillingTotalChargeAmount != null && estimate.professionalBillingTotalChargeAmount == null -> R.string.estimated_costs_details_hb_only
                estimate.professionalBillingTotalChargeAmount != null && estimate.hospitalBillingTotalChargeAmount == null -> R.string.estimated_costs_details_pb_only
                else -> R.string.estimated_costs_details_hb_pb
            }

            val estimateDetails = SectionDetails(
                title = UIText.ResourceText(R.string.estimated_costs_title),
                description = UIText.ResourceText(estimateDescriptionRes),
                amount = UIText.DynamicText(estimate.totalChargeAmount.formatCurrency()),
                type = DetailsType.ESTIMATED_COST
            )

            // The coverage row is always built. Without primary insurance it says there is no
            // coverage and shows an empty amount. With insurance, the calculated coverage is
            // negated so it reads as a deduction, for example 120.00 becomes -120.00 before
            // currency formatting.
            val insuranceCoverage = SectionDetails(
                title = UIText.ResourceText(R.string.insurance_title),
                description = estimate.primaryInsurance?.let { UIText.DynamicText(it) }
                    ?: UIText.ResourceText(R.string.no_insurance_coverage),
                amount = UIText.DynamicText(
                    text = estimate.totalInsuranceCoverageAmountCalc
                        .takeIf { estimate.primaryInsurance != null && it != null }
                        ?.negate()?.formatCurrency() ?: ""
                ),
                type = DetailsType.INSURANCE_COVERAGE
            )

            // The self-pay discount row appears only when the amount is present and non-zero, and
            // the amount is formatted as stored, without negation.
            val selfPayDiscount = estimate.totalSelfPayDiscountAmount
                ?.takeIf { total -> total.isPresentAndNonZero() }
                ?.let {
                    SectionDetails(
                        title = UIText.ResourceText(R.string.self_pay_discount),
                        description = UIText.ResourceText(R.string.self_pay_discount_applied),
                        amount = UIText.DynamicText(it.formatCurrency()),
                        type = DetailsType.SELF_PAY_DISCOUNT
                    )
                }

            // The null-or-zero check uses signum, so 0.00 also counts as zero; this amount is not
            // negated either.
            val financialAssistance = if (estimate.totalFinancialAssistantDiscountAmt != null && estimate.totalFinancialAssistantDiscountAmt?.signum() != 0) {
                SectionDetails(
                    title = UIText.ResourceText(R.string.financial_assistance_title),
                    description = UIText.ResourceText(R.string.financial_assistance_details),
                    amount = UIText.DynamicText(estimate.totalFinancialAssistantDiscountAmt.formatCurrency()),
                    type = DetailsType.FINANCIAL_ASSISTANCE
                )
            } else {
                null
            }

            // The prepay row needs an amount of at least 0.01, which is built from its string form
            // so the threshold is exact decimal 0.01. The ZERO check uses scale-sensitive equals,
            // so the 0.01 comparison is what excludes 0.00 and negative amounts.
            val prePayDiscount = estimate.prePayDiscountAmount
                .takeIf { total ->
                    total != null && total != BigDecimal.ZERO && total >= BigDecimal(
                        0.01.toString()
                    )
                }
                ?.let {
                    // The row is dropped when the percentage is missing, even if the amount
                    // qualifies. The percentage is truncated to an integer for the description, so
                    // 5.9 shows as 5.
                    estimate.prepayDiscountCalcPct?.let { pct ->
                        SectionDetails(
                            title = UIText.ResourceText(R.string.prepay_detail_title),
                            description = UIText.ResourceText(
                                R.string.prepay_detail_desc,
                                pct.toInt()
                            ),
                            amount = UIText.DynamicText(it.negate().formatCurrency()),
                            type = DetailsType.PRE_PAY
                        )
                    }
                }

            // The owed amount shows the calculated final self-pay figure without negation, and
            // both screens get the same wording for the header and disclaimer.
            EstimateDetailsViewState(
                headerTitle = appointmentTitleUseCase.createAppointmentTitle(estimate),
                estimatedCost = estimateDetails,
                insuranceCoverage = insuranceCoverage,
                selfPayDiscount = selfPayDiscount,
                financialAssistance = financialAssistance,
                prePay = prePayDiscount,
                owedAmount = UIText.DynamicText(estimate.finalSelfPayAmountCalc.formatCurrency()),
                owedAmountLabel = UIText.ResourceText(R.string.estimate_details_owed_amount_label),
                disclaimerDate = disclaimerUseCase.createDisclaimer(estimate),
                ctaPrePay = UIText.ResourceText(R.string.cta_pre_pay_now)
            )
        }
}

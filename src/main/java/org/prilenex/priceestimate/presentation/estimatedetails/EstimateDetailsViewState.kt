package org.prilenex.priceestimate.presentation.estimatedetails

import org.prilenex.coreui.util.UIText
import org.prilenex.priceestimate.domain.model.AppointmentTitle
import org.prilenex.priceestimate.domain.model.SectionDetails

/**
 * Unified state for the Estimate Details screen.
 * Represents all UI data needed to render the screen.
 *
 * @property estimatedCost may be null when data is not present in state.
 * @property insuranceCoverage may be null when data is not present in state.
 * @property selfPayDiscount may be null when data is not present in state.
 * @property financialAssistance may be null when data is not present in state.
 * @property prePay may be null when data is not present in state.
 */
data class EstimateDetailsViewState(
    val headerTitle: AppointmentTitle,
    val estimatedCost: SectionDetails?,
    val insuranceCoverage: SectionDetails?,
    val selfPayDiscount: SectionDetails?,
    val financialAssistance: SectionDetails?,
    val prePay: SectionDetails?,
    val owedAmount: UIText,
    val owedAmountLabel: UIText,
    val disclaimerDate: UIText,
    val ctaPrePay: UIText,
)

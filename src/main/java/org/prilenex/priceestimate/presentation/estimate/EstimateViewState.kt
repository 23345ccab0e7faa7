/*
 * Display-ready content of a loaded estimate, carried by the success UI state: texts as UIText,
 * the header as an AppointmentTitle, plus two feature flags.
 */
package org.prilenex.priceestimate.presentation.estimate

import org.prilenex.coreui.util.UIText
import org.prilenex.priceestimate.domain.model.AppointmentTitle

data class EstimateViewState(
    val headerTitle: AppointmentTitle,
    val cardTitle: UIText,
    val cardSubText: List<UIText>,
    val actualPayment: UIText,
    val actualPaymentDate: UIText,
    val priorToDiscountPayment: UIText,
    val disclaimerDate: UIText,
    val isFinancialEnabled: Boolean,
    val isPrepayDiscountEnabled: Boolean
)

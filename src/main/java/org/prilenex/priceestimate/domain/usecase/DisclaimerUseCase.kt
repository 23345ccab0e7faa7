/*
 * Chooses the disclaimer text under an estimate based on whether insurance is on file and whether
 * a verification date is known.
 */
package org.prilenex.priceestimate.domain.usecase

import java.time.format.DateTimeFormatter
import java.util.Locale
import org.prilenex.coreui.util.UIText
import org.prilenex.priceestimate.R
import org.prilenex.priceestimate.domain.model.PriceEstimate

class DisclaimerUseCase {

    fun createDisclaimer(est: PriceEstimate): UIText {
        val verifiedDateFormatter = DateTimeFormatter.ofPattern("MM/dd/yyyy", Locale.getDefault())
        return when {
            // With insurance, the verified date is shown as MM/dd/yyyy when present, and a
            // dateless variant is used otherwise; without insurance a third message is used.
            est.primaryInsurance != null -> {
                est.verifiedDate?.let { UIText.ResourceText(R.string.price_estimate_with_verified_date, est.verifiedDate.format(verifiedDateFormatter)) }
                    ?: UIText.ResourceText(R.string.price_estimate_without_verified_date)
            }
            else -> UIText.ResourceText(R.string.price_estimate_no_insurance)
        }
    }
}

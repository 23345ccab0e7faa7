/*
 * Builds the header used on the summary and details screens, with the estimate's record name as
 * the title and the formatted service date inside the subtitle resource.
 */
package org.prilenex.priceestimate.domain.usecase

import java.time.format.DateTimeFormatter
import java.util.Locale
import org.prilenex.coreui.util.UIText
import org.prilenex.priceestimate.R
import org.prilenex.priceestimate.domain.model.AppointmentTitle
import org.prilenex.priceestimate.domain.model.PriceEstimate

class AppointmentTitleUseCase {

    fun createAppointmentTitle(est: PriceEstimate): AppointmentTitle {
        // The month is spelled out in full in the default locale, the day is unpadded and the year
        // has four digits.
        val serviceDate = est.serviceDate.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.getDefault()))
        return AppointmentTitle(
            subTitle = UIText.ResourceText(R.string.appointment_title, serviceDate),
            title = UIText.DynamicText(est.recordName)
        )
    }
}

/*
 * Holds a title and a subtitle, both as UIText, for an appointment heading.
 */
package org.prilenex.priceestimate.domain.model

import org.prilenex.coreui.util.UIText

data class AppointmentTitle(
    val title: UIText,
    val subTitle: UIText,
)

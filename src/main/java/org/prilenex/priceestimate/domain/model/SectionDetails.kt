/*
 * Holds the title, description, amount and kind of one estimate row.
 */
package org.prilenex.priceestimate.domain.model

import org.prilenex.coreui.util.UIText

data class SectionDetails(
    val title: UIText,
    val description: UIText,
    val amount: UIText,
    val type: DetailsType,
)

/*
 * Carries the title, subtitle, two button labels, submit-enabled flag and category items for one
 * screen state, parcelable for Bundle storage.
 */
package org.prilenex.healthcontent.presentation.interestcategory

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.prilenex.coreui.util.UIText

@Parcelize
data class InterestScreenData(
    val title: UIText,
    val subtitle: UIText,
    val cancelCta: UIText,
    val submitCta: UIText,
    val submitEnabled: Boolean,
    val items: List<CategoryItemState>,
) : Parcelable

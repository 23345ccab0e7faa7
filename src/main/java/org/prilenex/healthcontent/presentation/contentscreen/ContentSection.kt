package org.prilenex.healthcontent.presentation.contentscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.prilenex.coreui.util.UIText
import org.prilenex.healthcontent.domain.model.Category
import org.prilenex.healthcontent.domain.model.ContentItem

/**
 * A titled group of content items, optionally tied to a category
 */
@Parcelize
data class ContentSection(
    val title: UIText,
    val category: Category?,
    val items: List<ContentItem>,
    val viewAllText: UIText?
) : Parcelable

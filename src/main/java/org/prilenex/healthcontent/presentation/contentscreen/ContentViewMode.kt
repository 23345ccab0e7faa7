/*
 * Lists the parcelable modes a content screen can display: an explore feed, a new-for-you feed, or
 * one category's full list.
 */
package org.prilenex.healthcontent.presentation.contentscreen

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.prilenex.healthcontent.domain.model.Category

/**
 * Sealed class representing different types of content display modes
 */
sealed class ContentViewMode : Parcelable {
    @Parcelize
    data object Explore : ContentViewMode()

    @Parcelize
    data object NewForYou : ContentViewMode()

    /**
     * Only this mode carries data, namely the category whose items are shown.
     */
    @Parcelize
    data class ViewAll(
        val category: Category
    ) : ContentViewMode()
}

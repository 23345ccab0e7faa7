/*
 * Defines the navigation destinations that the health content view model sends to its UI and keeps
 * in saved state. Each one is Parcelable, so it can be written into a SavedStateHandle and read
 * back after the screen is recreated.
 */
package org.prilenex.healthcontent

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.prilenex.healthcontent.domain.model.ContentItem
import org.prilenex.healthcontent.presentation.contentscreen.ContentViewMode
import org.prilenex.healthcontent.presentation.contentwebview.HealthContentWebViewEntryPoint
import org.prilenex.healthcontent.presentation.interestcategory.InterestEntryPoint

sealed class HealthContentMainEvent : Parcelable {

    /**
     * As a data object, its equality compares by type, so the view model's == check still matches
     * an instance rebuilt from saved state.
     */
    @Parcelize
    data object NavigateBack : HealthContentMainEvent()

    @Parcelize
    data class NavigateToCategorySelection(
        val entryPoint: InterestEntryPoint,
    ) : HealthContentMainEvent()

    @Parcelize
    data class NavigateToContentScreen(
        val viewMode: ContentViewMode,
    ) : HealthContentMainEvent()

    @Parcelize
    data class NavigateToViewAll(
        val viewMode: ContentViewMode,
    ) : HealthContentMainEvent()

    @Parcelize
    data class NavigateToContentDetails(
        val entryPoint: HealthContentWebViewEntryPoint,
        val contentItem: ContentItem,
    ) : HealthContentMainEvent()
}

package org.prilenex.healthcontent.presentation.contentscreen

import org.prilenex.healthcontent.domain.model.Category
import org.prilenex.healthcontent.domain.model.ContentItem

/**
 * UI events emitted by the content screen.
 */
sealed class HealthContentScreenEvent {

    /**
     * Fired when the user taps a content item.
     */
    data class OnContentItemClick(
        val contentItem: ContentItem,
        val contentIndex: Int,
        val sectionIndex: Int,
        val sectionName: String
    ) : HealthContentScreenEvent()

    /**
     * Fired when the user taps a section's "View all" link.
     */
    data class OnViewAllClick(
        val category: Category,
        val sectionName: String
    ) : HealthContentScreenEvent()

    /**
     * Fired when the user taps the interest screen entry.
     */
    data object InterestScreenClicked : HealthContentScreenEvent()

    /** Fired when the user navigates back. */
    data object OnBackClicked : HealthContentScreenEvent()

    /**
     * Fired when the user taps "Retry".
     */
    data object OnRetryClicked : HealthContentScreenEvent()

    /**
     * Fired when a content item is shown on screen.
     */
    data class OnItemShown(
        val contentItem: ContentItem,
        val contentIndex: Int,
        val sectionIndex: Int,
        val sectionName: String
    ) : HealthContentScreenEvent()
}

/*
 * Two events carry data: the clicked ContentItem, or the Category whose full list is requested.
 * The other two are data objects with no payload.
 */
package org.prilenex.healthcontent.presentation.contentscreen

import org.prilenex.healthcontent.domain.model.Category
import org.prilenex.healthcontent.domain.model.ContentItem

/**
 * Navigation requests the content screen hands to HealthContentMainViewModel.
 */
sealed class ContentScreenEvent {
    data object CategorySelectionClicked : ContentScreenEvent()

    data class ContentClicked(val contentItem: ContentItem) : ContentScreenEvent()

    data object BackPressed : ContentScreenEvent()

    data class ViewAllClicked(val category: Category) : ContentScreenEvent()
}

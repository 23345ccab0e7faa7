/*
 * Models the content screen as loading, error or success, each state carrying its own top bar
 * state.
 */
package org.prilenex.healthcontent.presentation.contentscreen

import kotlinx.parcelize.Parcelize
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.components.TopBarViewState
import org.prilenex.coreui.util.UIText

sealed class ContentViewState : TopBarViewState() {
    @Parcelize
    data class Loading(
        override val topBarState: TopBarState
    ) : ContentViewState()

    @Parcelize
    data class Error(
        val title: UIText,
        val message: UIText,
        override val topBarState: TopBarState
    ) : ContentViewState()

    /**
     * The sections listed here are those rendered for viewMode, each a titled group of content
     * items.
     */
    @Parcelize
    data class Success(
        val viewMode: ContentViewMode,
        val contentSections: List<ContentSection>,
        override val topBarState: TopBarState
    ) : ContentViewState() {
    }
}

/*
 * Models the interest categories screen as loading, loaded with its screen data, or an error with
 * a title and message. Every variant overrides topBarState from TopBarViewState, so the top bar
 * can be drawn in any state.
 */
package org.prilenex.healthcontent.presentation.interestcategory

import kotlinx.parcelize.Parcelize
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.components.TopBarViewState
import org.prilenex.coreui.util.UIText

sealed class InterestCategoriesState : TopBarViewState() {
    @Parcelize
    data class Loading(
        override val topBarState: TopBarState,
    ) : InterestCategoriesState()

    @Parcelize
    data class Loaded(
        override val topBarState: TopBarState,
        val data: InterestScreenData,
    ) : InterestCategoriesState()

    /**
     * Title and message are UIText, so they can hold either resource or dynamic text.
     */
    @Parcelize
    data class Error(
        override val topBarState: TopBarState,
        val title: UIText,
        val message: UIText,
    ) : InterestCategoriesState()
}

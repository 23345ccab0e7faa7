/*
 * Renders the interest-category picker as a stateless Compose screen. It reads an
 * InterestCategoriesState and hands each user action to the caller as an InterestCategoryEvent
 * through the one onEvent callback. The top bar wraps a body that switches between a progress
 * indicator, an error view and the loaded content. The loaded content stacks a title, a subtitle
 * and a scrolling category list above a row of two buttons, all read from one InterestScreenData.
 */
package org.prilenex.healthcontent.presentation.interestcategory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.prilenex.coreui.components.AppProgressIndicator
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ErrorScreen
import org.prilenex.coreui.components.ProvAppButtonType
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.components.ProvAppTopBar
import org.prilenex.coreui.components.provAppButton
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.asString
import org.prilenex.healthcontent.presentation.components.CategoryItem

@Composable
internal fun InterestCategoriesScreen(
    screenState: InterestCategoriesState,
    onEvent: (InterestCategoryEvent) -> Unit
) {
    // The state's topBarState configures the bar, and a left menu click is sent as BackClicked.
    ProvAppTopBar(
        topBarState = screenState.topBarState,
        onLeftMenuClick = {
            onEvent(InterestCategoryEvent.BackClicked)
        },
        content = {
            when (screenState) {
                is InterestCategoriesState.Loaded -> {
                    // The content lambda's parameter is the padding the top bar supplies, applied
                    // to the body through the modifier.
                    CreateScreen(
                        Modifier.padding(it),
                        screenState.data,
                        onEvent
                    )
                }
                is InterestCategoriesState.Loading -> {
                    AppProgressIndicator()
                }
                is InterestCategoriesState.Error -> {
                    // Retry emits CategoryItemClicked, an event that carries no payload.
                    ErrorScreen(
                        title = screenState.title,
                        errorMessage = screenState.message,
                        onRetry = { onEvent(InterestCategoryEvent.CategoryItemClicked) }
                    )
                }
            }
        }
    )
}

@Composable
private fun CreateScreen(
    modifier: Modifier = Modifier,
    data: InterestScreenData,
    onEvent: (InterestCategoryEvent) -> Unit
) {
    Surface {
        // The caller's modifier is chained after the fixed full size and l padding, so the top bar
        // padding adds to the theme padding rather than replacing it. Center arrangement centres
        // the text-and-list group and the button row vertically.
        Column(
            Modifier
                .fillMaxSize()
                .padding(AppTheme.dimensions.l)
                .then(modifier),
            verticalArrangement = Arrangement.Center
        ) {
            // Title, subtitle and list share m spacing and are centred horizontally. The buttons
            // sit outside this inner column, so that spacing does not apply to them.
            Column(
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.m),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The semanticsTag strings identify elements by tag, so renaming them changes what
                // a lookup by tag finds.
                ProvAppText(
                    modifier = Modifier.semanticsTag("InterestCategoriesTitle"),
                    text = data.title.asString(),
                    style = BaseTextStyle.Heading2Bold
                )
                ProvAppText(
                    modifier = Modifier.semanticsTag("InterestCategoriesSubtitle"),
                    text = data.subtitle.asString(),
                    style = BaseTextStyle.Medium
                )
                CreateCategories(data, onEvent)
            }
            CreateButtons(data, onEvent)
        }
    }
}

@Composable
private fun CreateCategories(data: InterestScreenData, onEvent: (InterestCategoryEvent) -> Unit) {
    LazyColumn(
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimensions.s)
    ) {
        // The label is the category name and the highlight mirrors isSelected. Nothing here
        // toggles selection, so the highlight changes only when the caller supplies new data.
        items(data.items) {
            CategoryItem(
                label = it.category.name,
                selected = it.isSelected,
                onClick = {
                    onEvent(InterestCategoryEvent.CategoryClicked(it))
                }
            )
        }
    }
}

@Composable
private fun CreateButtons(data: InterestScreenData, onEvent: (InterestCategoryEvent) -> Unit = {}) {
    Row(
        Modifier
            .fillMaxWidth()
            .padding(bottom = AppTheme.dimensions.l),
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // Each title is resolved once and used both as the button label and as the event payload,
        // so the handler receives the text that was shown.
        val submitTitle = data.submitCta.asString()
        val cancelTitle = data.cancelCta.asString()
        // Both buttons have weight 0.5f, so they split the width left after the spacer equally.
        // This outlined button has no enabled flag and emits CreateClicked with the cancel text.
        provAppButton(
            modifier = Modifier
                .weight(0.5f)
                .semanticsTag("InterestCategoriesButton"),
            title = cancelTitle,
            buttonType = ProvAppButtonType.OUTLINED,
            onClick = { onEvent(InterestCategoryEvent.CreateClicked(cancelTitle)) }
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.m))
        // This filled button is enabled only while data.submitEnabled is true, and clicks emit
        // EditClicked with the submit text.
        provAppButton(
            modifier = Modifier
                .weight(0.5f)
                .semanticsTag("InterestCategoriesText"),
            title = submitTitle,
            enabled = data.submitEnabled,
            buttonType = ProvAppButtonType.FILLED,
            onClick = { onEvent(InterestCategoryEvent.EditClicked(submitTitle)) }
        )
    }
}

/*
 * Renders the price estimate details screen from an EstimateDetailsResult and reports user actions
 * upward through a single onEvent callback. It keeps no state of its own apart from scroll
 * position. The top bar and its back action stay the same in every state, while the body switches
 * between a loading indicator, the estimate content and an error screen with retry. The content
 * stacks a header, a card of up to five cost sections built by SectionDetail, a card with the owed
 * total and a pre-pay button, and a disclaimer. Resource-based semantics tags are attached to each
 * element.
 */
package org.prilenex.priceestimate.presentation.estimatedetails

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ErrorScreen
import org.prilenex.coreui.components.ProvAppButtonType
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.components.ProvAppTopBar
import org.prilenex.coreui.components.ProvCard
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.components.ProvAppButton
import org.prilenex.coreui.components.Loading
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.UIText
import org.prilenex.coreui.util.asString
import org.prilenex.priceestimate.R
import org.prilenex.priceestimate.domain.model.DetailsType
import org.prilenex.priceestimate.presentation.components.EstimateDisclaimer
import org.prilenex.priceestimate.presentation.components.EstimateScreenTitle
import org.prilenex.coreui.R as CoreUiR

/**
 * Stateless entry point: what is drawn depends only on state, and every tap becomes an
 * EstimateDetailsViewEvents value passed to onEvent, so the caller owns all navigation and
 * reloading.
 */
@Composable
fun EstimateDetailsScreen(
    state: EstimateDetailsResult,
    onEvent: (EstimateDetailsViewEvents) -> Unit,
) {
    // Built on every recomposition; the title is a resource reference that is resolved to text
    // later, not a ready string.
    val topBarState = TopBarState(
        title = UIText.ResourceText(R.string.estimate_details_title),
        leftTopBarMenu = R.drawable.ic_chevron_left,
    )

    ProvAppTopBar(
        topBarState = topBarState,
        onLeftMenuClick = { onEvent(EstimateDetailsViewEvents.BackClicked) },
    ) { innerPadding ->
        when (state) {
            is EstimateDetailsResult.Loading -> {
                Loading()
            }

            is EstimateDetailsResult.Success -> {
                // onSectionClick is null here, so every SectionDetail row gets a null onClick and
                // shows no chevron.
                EstimateDetailsContent(
                    innerPadding = innerPadding,
                    viewState = state.viewState,
                    onPrePayClick = { onEvent(EstimateDetailsViewEvents.DismissClicked) },
                    onSectionClick = null,
                )
            }

            is EstimateDetailsResult.Error -> {
                // Title and message are shown exactly as the Error state carries them; retrying
                // only emits RetryClicked, and any reload is up to the event handler.
                ErrorScreen(
                    title = state.title,
                    errorMessage = state.message,
                    onRetry = { onEvent(EstimateDetailsViewEvents.RetryClicked) },
                )
            }
        }
    }
}

/**
 * Lays out the loaded estimate; it reads viewState only and forwards the two callbacks without
 * keeping anything.
 */
@Composable
private fun EstimateDetailsContent(
    innerPadding: PaddingValues,
    viewState: EstimateDetailsViewState,
    onPrePayClick: () -> Unit,
    onSectionClick: ((DetailsType) -> Unit)?,
) {
    // verticalScroll is applied before both paddings, so the top bar inset and the medium margin
    // scroll together with the content.
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .padding(innerPadding)
            .padding(AppTheme.dimens.medium),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.medium)
    ) {
        EstimateScreenTitle(
            title = viewState.headerTitle.title,
            description = viewState.headerTitle.subTitle,
            titleTag = stringResource(R.string.priceEstimate_details_label_title),
            descriptionTag = stringResource(R.string.priceEstimate_details_label_description),
        )

        ProvCard {
            // The order of this list fixes the row order and the index checks below; index counts
            // positions in this list, skipped nulls included, so if insuranceCoverage is null,
            // selfPayDiscount still has index 2.
            listOf(
                viewState.estimatedCost,
                viewState.insuranceCoverage,
                viewState.selfPayDiscount,
                viewState.financialAssistance,
                viewState.prePay
            ).forEachIndexed { index, model ->
                // A section the estimate lacks (null) gets no row.
                if (model == null) return@forEachIndexed

                // Each row gets medium padding on all sides; only index 4 (prePay) adds a small
                // extra bottom gap before the card edge.
                SectionDetail(
                    modifier = Modifier
                        .padding(AppTheme.dimens.medium)
                        .padding(
                            bottom = if (index == 4) AppTheme.dimens.small else 0.dp
                        ),
                    title = model.title.asString(),
                    description = model.description.asString(),
                    amount = model.amount.asString(),
                    type = model.type,
                    onClick = if (onSectionClick == null) null else {
                        { onSectionClick(model.type) }
                    },
                )

                // Dividers follow indices 0 to 3 only, so the prePay position never gets a divider
                // under it.
                if (index < 4) {
                    HorizontalDivider(
                        modifier = Modifier.padding(horizontal = AppTheme.dimens.medium),
                        color = AppTheme.colors.divider
                    )
                }
            }
        }

        // Second card holds the total owed and the pre-pay action, kept apart from the per-section
        // breakdown.
        ProvCard {
            Column(
                modifier = Modifier
                    .padding(
                        start = AppTheme.dimens.medium,
                        top = AppTheme.dimens.medium,
                        bottom = AppTheme.dimens.large,
                        end = AppTheme.dimens.medium,
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.regular)
            ) {
                // SpaceBetween pins the label to the left edge and the amount to the right; the
                // label's end padding keeps a gap when both strings are long.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                ) {
                    ProvAppText(
                        modifier = Modifier.padding(end = AppTheme.dimens.extraSmall),
                        text = viewState.owedAmountLabel.asString(),
                        style = BaseTextStyle.Heading2,
                        color = AppTheme.colors.textPrimary,
                    )
                    // The tag lets UI tests find the total amount independently of the label text.
                    ProvAppText(
                        modifier = Modifier.semanticsTag(
                            stringResource(R.string.priceEstimate_details_label_totalAmount)
                        ),
                        text = viewState.owedAmount.asString(),
                        style = BaseTextStyle.Heading2,
                        color = AppTheme.colors.textPrimary,
                    )
                }

                // Tapping the button only calls onPrePayClick; what happens next is decided by the
                // lambda that EstimateDetailsScreen supplies.
                ProvAppButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semanticsTag(stringResource(R.string.priceEstimate_details_button_prepay)),
                    text = viewState.ctaPrePay.asString(),
                    type = ProvAppButtonType.FILLED,
                    onClick = onPrePayClick,
                )
            }
        }
        // disclaimerDate is passed through unchanged as the disclaimer text.
        EstimateDisclaimer(
            disclaimerText = viewState.disclaimerDate,
            testTag = stringResource(R.string.priceEstimate_details_label_disclaimer)
        )
    }
}

/**
 * One breakdown row: title on top, then a row with description, an optional amount and an optional
 * chevron. Each semantics tag is a format resource filled with type.testTag, so rows for different
 * DetailsType values get distinct tags.
 */
@Composable
fun SectionDetail(
    modifier: Modifier,
    title: String,
    description: String,
    amount: String,
    onClick: (() -> Unit)?,
    type: DetailsType,
) {
    // The caller's modifier carries the padding; the row-level tag is added after it.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .semanticsTag(stringResource(R.string.priceEstimate_details_item, type.testTag)),
        horizontalAlignment = Alignment.Start,
    ) {
        ProvAppText(
            text = title,
            style = BaseTextStyle.Heading2,
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.semanticsTag(
                stringResource(
                    R.string.priceEstimate_details_item_label_title,
                    type.testTag
                )
            )
        )
        Spacer(modifier = Modifier.size(AppTheme.dimens.extraSmall))
        // Weights are shared among the children actually present. With description and amount
        // only, the split is 0.64/0.92 ≈ 70% and 0.28/0.92 ≈ 30%. With description alone, it takes
        // all the weighted width.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            ProvAppText(
                modifier = Modifier
                    .weight(0.64f)
                    .semanticsTag(
                        stringResource(
                            R.string.priceEstimate_details_item_label_description,
                            type.testTag
                        )
                    ),
                text = description,
                style = BaseTextStyle.Body,
                color = AppTheme.colors.textSecondary
            )
            // An empty amount string drops the amount cell entirely rather than drawing blank
            // space, so the description widens.
            if (amount.isNotEmpty()) {
                ProvAppText(
                    modifier = Modifier
                        .weight(0.28f)
                        .semanticsTag(
                            stringResource(
                                R.string.priceEstimate_details_item_label_amount,
                                type.testTag
                            )
                        ),
                    text = amount,
                    style = BaseTextStyle.BodySemibold,
                    textAlign = TextAlign.Center,
                    color = AppTheme.colors.textPrimary
                )
            }
            // The chevron is only shown for sections that have a click handler.
            if (onClick != null) {
                // The 3.dp top padding moves the chevron down a little, and CenterEnd keeps it at
                // the right edge of its narrow weighted slot.
                Box(
                    modifier = Modifier
                        .weight(0.04f)
                        .padding(top = 3.dp),
                    contentAlignment = Alignment.CenterEnd,
                ) {
                    // contentDescription is null, so accessibility services treat the chevron as
                    // decorative and skip it.
                    Image(
                        painter = painterResource(CoreUiR.drawable.ic_chevron_small_right),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
        }
    }
}

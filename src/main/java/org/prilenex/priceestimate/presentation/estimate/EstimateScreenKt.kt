/*
 * Renders a price estimate screen in Jetpack Compose from an EstimateUiState, showing a progress
 * indicator, an error screen with retry, or scrollable estimate content inside a top bar. The
 * content stacks a title, a pay-now card, a disclaimer and cards for other ways to pay, all read
 * from one EstimateViewState. Every user action becomes an EstimateViewEvent passed to the single
 * onEvent callback. Apart from scroll position, the composables keep no state, so every change to
 * the screen arrives as a new state from the caller. Most elements get a semanticsTag whose tag
 * text comes from a string resource.
 */
package org.prilenex.priceestimate.presentation.estimate

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ProvAppButtonType
import org.prilenex.coreui.components.TopBarState
import org.prilenex.coreui.components.ProvAppTopBar
import org.prilenex.coreui.components.ProvCard
import org.prilenex.coreui.components.ProvFlatCard
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.components.ProvAppButton
import org.prilenex.coreui.components.ProvCircularProgressIndicator
import org.prilenex.coreui.components.ErrorScreen
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.extensions.capitalizeFirst
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.UIText
import org.prilenex.coreui.util.asString
import org.prilenex.coreui.R as CoreUiR
import org.prilenex.priceestimate.R
import org.prilenex.priceestimate.presentation.components.EstimateDisclaimer
import org.prilenex.priceestimate.presentation.components.EstimateScreenTitle

/**
 * Entry point of the screen. The top bar's left chevron emits BackPressed. The innerPadding that
 * ProvAppTopBar supplies goes into each branch's modifier, so loading, error and success content
 * all start below the bar.
 */
@Composable
fun EstimateScreen(
    state: EstimateUiState,
    onEvent: (EstimateViewEvent) -> Unit
) {
    ProvAppTopBar(
        topBarState = TopBarState(
            title = UIText.ResourceText(R.string.estimate_title),
            leftTopBarMenu = R.drawable.ic_chevron_left
        ),
        onLeftMenuClick = { onEvent(EstimateViewEvent.BackPressed) },
    ) { innerPadding ->
        when (state) {
            is EstimateUiState.Loading -> {
                ProvCircularProgressIndicator(modifier = Modifier.padding(innerPadding))
            }

            is EstimateUiState.Error -> {
                // Retry only emits RetryClicked and does not reload anything here. The screen
                // changes only when the caller passes in a different state.
                ErrorScreen(
                    modifier = Modifier.padding(innerPadding),
                    title = state.title,
                    errorMessage = state.message,
                    onRetry = { onEvent(EstimateViewEvent.RetryClicked) }
                )
            }

            is EstimateUiState.Success -> {
                // The padded modifier is passed by name and the view state and callback by
                // position, matching EstimateContent's parameter order.
                EstimateContent(modifier = Modifier.padding(innerPadding), state.viewState, onEvent)
            }
        }
    }
}

@Composable
private fun EstimateContent(
    modifier: Modifier,
    summary: EstimateViewState,
    onEvent: (EstimateViewEvent) -> Unit
) {
    // verticalScroll is applied before padding, so the spacing16 inset sits inside the scrolling
    // area and scrolls with the content. rememberScrollState keeps the scroll offset across
    // recompositions.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(AppTheme.dimens.spacing16),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing16)
    ) {
        EstimateScreenTitle(
            title = summary.headerTitle.title,
            description = summary.headerTitle.subTitle,
            titleTag = stringResource(R.string.priceEstimate_main_label_title),
            descriptionTag = stringResource(R.string.priceEstimate_main_label_description)
        )
        // cardSubText is a list of UIText parts. combineSubTitle reduces it to one UIText before
        // the card shows it as the description. The four click and value fields map one-to-one
        // onto the card's parameters.
        PayNowDetailCard(
            amount = summary.cardTitle,
            description = summary.cardSubText.combineSubTitle(),
            originalAmount = summary.priorToDiscountPayment,
            finalAmount = summary.actualPayment,
            discountDate = summary.actualPaymentDate,
            hasDiscount = summary.isPrepayDiscountEnabled,
            onPrepayClick = { onEvent(EstimateViewEvent.PrepayClicked) },
            onEstimateDetailsClick = { onEvent(EstimateViewEvent.DetailsClicked) },
        )
        EstimateDisclaimer(
            summary.disclaimerDate,
            stringResource(R.string.priceEstimate_main_label_disclaimer)
        )
        // isFinancialEnabled feeds the parameter named showPayLater. Inside OtherWaysToPay that
        // flag controls only the financial-assistance card. The pay-later card is always drawn.
        OtherWaysToPay(
            showPayLater = summary.isFinancialEnabled,
            onFinancialAssistance = {
                onEvent(EstimateViewEvent.FinancialAssistanceClicked)
            }
        )
    }
}


/**
 * Public card that shows the pay-now amount, a description, a price row and two action buttons. It
 * raises no events itself and only invokes the two lambdas it is given.
 */
@Composable
fun PayNowDetailCard(
    amount: UIText,
    description: UIText,
    finalAmount: UIText,
    discountDate: UIText,
    originalAmount: UIText,
    hasDiscount: Boolean,
    onEstimateDetailsClick: () -> Unit,
    onPrepayClick: () -> Unit
) {

    ProvCard(modifier = Modifier.semanticsTag(
        tag = stringResource(R.string.priceEstimate_main_card_payNow),
    )) {
        // The two padding calls stack. Every side gets spacing16 first, then the top gains another
        // spacing4 and the bottom another spacing12, all inside the card.
        Column(
            modifier = Modifier
                .padding(AppTheme.dimens.spacing16)
                .padding(top = AppTheme.dimens.spacing4, bottom = AppTheme.dimens.spacing12)
                .wrapContentWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing24),
            horizontalAlignment = Alignment.Start
        ) {
            Image(
                painter = painterResource(id = R.drawable.pay_now_icon),
                contentDescription = "",
                modifier = Modifier.semanticsTag(tag = stringResource(
                    R.string.priceEstimate_main_card_payNow_image_icon
                ))
            )
            ProvAppText(
                text = amount.asString(),
                modifier = Modifier
                    .padding(top = AppTheme.dimens.spacing4)
                    .semanticsTag(
                        tag = stringResource(R.string.priceEstimate_main_card_payNow_label_title)
                    ),
                style = BaseTextStyle.Heading2,
                color = AppTheme.colors.textPrimaryColor
            )
            // The description is resolved to a String first, and then only its first character is
            // capitalized.
            ProvAppText(
                text = description.asString().capitalizeFirst(),
                modifier = Modifier.semanticsTag(
                    tag = stringResource(
                        R.string.priceEstimate_main_card_payNow_label_description
                    )
                ),
                style = BaseTextStyle.Body,
                color = AppTheme.colors.textSecondaryColor
            )
            // hasDiscount selects the layout. When true, the original amount, final amount and
            // discount date all show. When false, only finalAmount is drawn, so originalAmount and
            // discountDate are ignored.
            if (hasDiscount) {
                PriceRow(
                    originalAmount = originalAmount,
                    finalAmount = finalAmount,
                    discountDate = discountDate
                )
            } else {
                PriceRowWithoutDiscount(
                    finalAmount = finalAmount
                )
            }
            // The outlined details button comes first and the filled prepay button second,
            // separated by a spacing8 spacer. Each button calls back only through its own lambda.
            Row(
                modifier = Modifier
                    .padding(top = AppTheme.dimens.spacing12)
                    .fillMaxWidth()
            ) {
                ProvAppButton(
                    modifier = Modifier.semanticsTag(
                        tag = stringResource(
                            R.string.priceEstimate_main_card_payNow_button_estimateDetails
                        )
                    ),
                    text = stringResource(R.string.cta_estimate_details),
                    type = ProvAppButtonType.SMALL_OUTLINED,
                    onClick = onEstimateDetailsClick,
                )
                Spacer(modifier = Modifier.width(AppTheme.dimens.spacing8))
                ProvAppButton(
                    modifier = Modifier.semanticsTag(
                        tag = stringResource(
                            R.string.priceEstimate_main_card_payNow_button_prepay
                        )
                    ),
                    text = stringResource(R.string.cta_pre_pay_now),
                    type = ProvAppButtonType.SMALL_FILLED,
                    onClick = onPrepayClick
                )
            }
        }
    }
}

/**
 * Shows the original amount in the large dollar-prefixed style. Beside it are the final amount and
 * the discount date, each as plain text with no "$" added here.
 */
@Composable
private fun PriceRow(
    originalAmount: UIText,
    finalAmount: UIText,
    discountDate: UIText,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        AmountWithCustomDollarSignApplied(
            amount = originalAmount.asString(),
            style = TextAlign.End,
            description = stringResource(R.string.priceEstimate_main_card_payNow_label_originalAmount)
        )
        // Bottom alignment lines up the smaller Body-style date with the bottom edge of the final
        // amount rather than centering it.
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            ProvAppText(
                text = finalAmount.asString(),
                modifier = Modifier
                    .semanticsTag(
                        tag =
                        stringResource(
                            R.string.priceEstimate_main_card_payNow_label_finalAmount
                        )
                    ),
                style = BaseTextStyle.MediumSemibold,
                color = AppTheme.colors.textPrimaryColor
            )
            ProvAppText(
                text = discountDate.asString(),
                modifier = Modifier
                    .semanticsTag(
                        tag =
                        stringResource(
                            R.string.priceEstimate_main_card_payNow_label_discountDate
                        )
                    ),
                style = BaseTextStyle.Body,
                color = AppTheme.colors.textDiscountColor
            )
        }
    }
}

/**
 * Without a discount, the final amount itself takes the large dollar-prefixed style, aligned to
 * the start instead of the end.
 */
@Composable
private fun PriceRowWithoutDiscount(
    finalAmount: UIText,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        AmountWithCustomDollarSignApplied(
            amount = finalAmount.asString(),
            style = TextAlign.Start,
            description = stringResource(R.string.priceEstimate_main_card_payNow_label_finalAmount)
        )
    }
}

/**
 * Draws "$" and the amount as two separate texts so the sign can use the smaller MediumSemibold
 * style. Because the Row aligns to the top, the 5.dp downward offset moves the sign lower against
 * the taller ExtraExtraLargeMedium amount. The same nullable TextAlign is applied to both texts,
 * and the description becomes the semantics tag of the amount only.
 */
@Composable
private fun AmountWithCustomDollarSignApplied(
    amount: String,
    style: TextAlign?,
    description: String
) {
    Row(
        verticalAlignment = Alignment.Top,
    ) {
        ProvAppText(
            text = "$",
            modifier = Modifier
                .offset(y = 5.dp),
            style = BaseTextStyle.MediumSemibold,
            textAlign = style,
            color = AppTheme.colors.textPrimaryColor
        )
        ProvAppText(
            text = amount,
            modifier = Modifier
                .semanticsTag(
                    tag = description
                ),
            style = BaseTextStyle.ExtraExtraLargeMedium,
            textAlign = style,
            color = AppTheme.colors.textPrimaryColor
        )
    }
}

/**
 * Lists the alternative payment options under a heading. The outer column carries the section's
 * semantics tag.
 */
@Composable
private fun OtherWaysToPay(
    showPayLater: Boolean,
    onFinancialAssistance: () -> Unit
) {
    Column(
        modifier = Modifier
            .semanticsTag(
                tag = stringResource(
                    R.string.priceEstimate_main_label_otherWaysToPay
                )
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing8)
    ) {
        ProvAppText(
            text = stringResource(R.string.other_ways_to_pay),
            style = BaseTextStyle.Heading2,
            color = AppTheme.colors.textPrimaryColor
        )
        Column(
            verticalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing12)
        ) {
            // The financial-assistance card is the only card here given an onClick, so it alone is
            // clickable and shows a chevron. The pay-later card below is always rendered with no
            // click handler.
            if (showPayLater) {
                Card(
                    title = stringResource(R.string.fa_apply_title),
                    description = stringResource(R.string.fa_apply_desc),
                    subtitle = stringResource(R.string.priceEstimate_main_card_financialAssistance_label_title,),
                    subDescription = stringResource(R.string.priceEstimate_main_card_financialAssistance_label_description),
                    onClick = onFinancialAssistance
                )
            }
            Card(
                title = stringResource(R.string.pay_later_title),
                description = stringResource(R.string.pay_later_desc),
                subtitle = stringResource(R.string.priceEstimate_main_card_payLater_label_title),
                subDescription = stringResource(R.string.priceEstimate_main_card_payLater_label_description),
            )
        }
    }
}

/**
 * Shared layout for the option cards. title and description are the visible texts, while subtitle
 * and subDescription are used only as their semantics tags. onClick defaults to null and is passed
 * straight to ProvFlatCard.
 */
@Composable
private fun Card(
    title: String,
    description: String,
    subtitle: String,
    subDescription: String,
    onClick: (() -> Unit)? = null,
) {
    ProvFlatCard(
        onClick = onClick
    ) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) lets the text column take all the width the chevron does not use, so the
            // chevron stays pinned at the row's end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(
                        start = AppTheme.dimens.spacing16,
                        top = AppTheme.dimens.spacing16,
                        end = AppTheme.dimens.spacing16,
                        bottom = AppTheme.dimens.spacing20
                    )
            ) {
                ProvAppText(
                    text = title,
                    modifier = Modifier.semanticsTag(tag = subtitle),
                    style = BaseTextStyle.Heading2,
                    color = AppTheme.colors.textPrimaryColor
                )
                Spacer(
                    modifier = Modifier.height(AppTheme.dimens.spacing4)
                )
                ProvAppText(
                    text = description,
                    modifier = Modifier.semanticsTag(tag = subDescription),
                    style = BaseTextStyle.Body,
                    color = AppTheme.colors.textSecondaryColor
                )
            }
            // The chevron only shows for clickable cards
            if (onClick != null) {
                // The end padding is applied after size(32.dp), so it eats into the 32dp box and
                // ContentScale.Fit shrinks the icon to fit the remaining space.
                Image(
                    painter = painterResource(
                        CoreUiR.drawable.ic_chevron_small_right
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .padding(end = AppTheme.dimens.spacing4),
                    contentScale = ContentScale.Fit,
                )
            }
        }
    }
}

// Joins the subtitle parts; the last part is appended after the joined rest.
@Composable
private fun List<UIText>.combineSubTitle(): UIText {
    // Joins on the list length. Two parts ["a","b"] give "a b". Three parts ["a","b","c"] give "a
    // and b c". Four parts ["a","b","c","d"] give first "a, b", second "c" and third "d", so "a, b
    // and c d". One part ["a"] falls to else and yields " and a a". An empty list makes
    // takeLast(2)[0] throw IndexOutOfBoundsException.
    val cleanedSubTitle = UIText.DynamicText(
        text =
        map {
            // Each UIText is resolved to a String during composition. The joined result is wrapped
            // back into DynamicText so callers can resolve it again with asString.
            it.asString()
        }.let { list: List<String> ->
            when (list.size) {
                2 -> {
                    "${list[0]} ${list[1]}"
                }

                3 -> {
                    "${list.dropLast(n = 1).joinToString(" and ")} ${list.last()}"
                }

                else -> {
                    val first = list.dropLast(n = 2).joinToString(", ")
                    val second = list.takeLast(n = 2)[0]
                    val third = list.last()
                    "$first and $second $third"
                }
            }
        }
    )
    return cleanedSubTitle
}

/*
 * Wraps the Material 3 Card in two themed composables that take their default colors, radius and
 * elevation from ProvTheme. ProvCard draws its shadow with a modifier tinted by the theme's card
 * shadow color. It then chooses the clickable or plain Card overload depending on whether onClick
 * is null. ProvFlatCard adds a border to the caller's modifier and passes elevation 0.dp, so the
 * shadow it gets from ProvCard has zero size.
 */
package org.prilenex.coreui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import org.prilenex.coreui.theme.ProvTheme

/**
 * The shadow comes before the caller's modifier in the chain, so its size is set by the outer
 * bounds, before any padding the caller adds.
 */
@Composable
fun ProvCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(
        containerColor = ProvTheme.colors.surfaceB,
    ),
    elevation: Dp = ProvTheme.spacing.cardElevation,
    onClick: (() -> Unit)? = null,
    cornerRadius: Dp = ProvTheme.spacing.cardRadius,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(cornerRadius)
    val shadowColor = ProvTheme.colors.cardShadow
    // The shadow is drawn by the modifier; the card itself stays at zero elevation.
    val shadowModifier = Modifier
        .shadow(
            elevation = elevation,
            shape = shape,
            clip = false,
            ambientColor = shadowColor,
            spotColor = shadowColor,
        )
        .then(modifier)
    val elevationSpec = CardDefaults.cardElevation(0.dp)
    // A null onClick picks the Card overload that takes no click handler, so the card does not
    // react to taps.
    if (onClick != null) {
        Card(
            onClick = onClick,
            modifier = shadowModifier,
            shape = shape,
            colors = colors,
            elevation = elevationSpec,
            content = content,
        )
    } else {
        Card(
            modifier = shadowModifier,
            shape = shape,
            colors = colors,
            elevation = elevationSpec,
            content = content,
        )
    }
}

/**
 * Flat-style card: a bordered [ProvCard] without a shadow.
 */
@Composable
fun ProvFlatCard(
    modifier: Modifier = Modifier,
    colors: CardColors = CardDefaults.cardColors(
        containerColor = ProvTheme.colors.surfaceB,
    ),
    onClick: (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The border uses flatCardRadius, while the card's own shape keeps ProvCard's default
    // cardRadius.
    val resolved = modifier
        .border(
            width = ProvTheme.spacing.borderWidth,
            color = ProvTheme.colors.neutralTint05,
            shape = RoundedCornerShape(ProvTheme.spacing.flatCardRadius),
        )
    ProvCard(
        modifier = resolved,
        colors = colors,
        elevation = 0.dp,
        onClick = onClick,
        content = content,
    )
}

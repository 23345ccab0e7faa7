package org.prilenex.coreui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.prilenex.coreui.theme.AppTheme

/**
 * An [ProvAppButton] to display a Filled Button
 * @param modifier The [Modifier] to be applied to this Button
 * @param text The Text to be displayed
 * @param enabled [true] if Button is Enabled
 * @param onClick The lambda to be invoked when button is clicked
 * */
@Composable
fun FilledProvAppButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The minimum height is a floor, not a fixed size, so a long or wrapped label can make the
    // button taller. While disabled, only the container changes to the disabled color; the text
    // keeps onPrimary.
    Button(
        modifier = modifier.defaultMinSize(minHeight = AppTheme.dimensions.buttonMinHeight),
        onClick = onClick,
        enabled = enabled,
        colors = ButtonColors(
            containerColor = AppTheme.colors.primary,
            contentColor = AppTheme.colors.onPrimary,
            disabledContainerColor = AppTheme.colors.disabled,
            disabledContentColor = AppTheme.colors.onPrimary
        ),
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimensions.buttonHorizontalPadding,
            vertical = AppTheme.dimensions.buttonVerticalPadding
        ),
        content = {
            ProvAppText(
                text = text,
                style = BaseTextStyle.Heading2
            )
        }
    )
}

/**
 * An [ProvAppButton] to display a Outlined Button
 * @param modifier The [Modifier] to be applied to this Button
 * @param text The Text to be displayed
 * @param enabled [true] if Button is Enabled
 * @param onClick The lambda to be invoked when button is clicked
 * */
@Composable
fun OutlinedProvAppButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // This inverts the filled colors. While disabled, the container keeps onPrimary and only the
    // text turns to the disabled color.
    Button(
        modifier = modifier.defaultMinSize(minHeight = AppTheme.dimensions.buttonMinHeight),
        onClick = onClick,
        enabled = enabled,
        colors = ButtonColors(
            containerColor = AppTheme.colors.onPrimary,
            contentColor = AppTheme.colors.primary,
            disabledContainerColor = AppTheme.colors.onPrimary,
            disabledContentColor = AppTheme.colors.disabled
        ),
        border = BorderStroke(
            width = AppTheme.dimensions.buttonBorderWidth,
            color = if (enabled) AppTheme.colors.primary else AppTheme.colors.disabled
        ),
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimensions.buttonHorizontalPadding,
            vertical = AppTheme.dimensions.buttonVerticalPadding
        ),
        content = {
            ProvAppText(
                text = text,
                style = BaseTextStyle.Heading2
            )
        }
    )
}

/**
 * An [ProvAppButton] to display a Small Filled Button
 * @param modifier The [Modifier] to be applied to this Button
 * @param text The Text to be displayed
 * @param enabled [true] if Button is Enabled
 * @param onClick The lambda to be invoked when button is clicked
 * */
@Composable
fun SmallFilledProvAppButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Modifier.size fixes width and height to one value instead of setting a minimum height. A
    // label longer than the smaller padding and Body style allow gets no extra room.
    Button(
        modifier = modifier
            .size(AppTheme.dimensions.smallButtonSize),
        onClick = onClick,
        enabled = enabled,
        colors = ButtonColors(
            containerColor = AppTheme.colors.primary,
            contentColor = AppTheme.colors.onPrimary,
            disabledContainerColor = AppTheme.colors.disabled,
            disabledContentColor = AppTheme.colors.onPrimary
        ),
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimensions.smallButtonHorizontalPadding,
            vertical = AppTheme.dimensions.smallButtonVerticalPadding
        ),
        content = {
            ProvAppText(
                text = text,
                style = BaseTextStyle.Body
            )
        }
    )
}

/**
 * An [ProvAppButton] to display a Small Outlined Button
 * @param modifier The [Modifier] to be applied to this Button
 * @param text The Text to be displayed
 * @param enabled [true] if Button is Enabled
 * @param onClick The lambda to be invoked when button is clicked
 * */
@Composable
fun SmallOutlinedProvAppButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // The same as the outlined button but with the fixed small size. It reuses buttonBorderWidth,
    // so changing that width also changes the full-size outlined button.
    Button(
        modifier = modifier
            .size(AppTheme.dimensions.smallButtonSize),
        onClick = onClick,
        enabled = enabled,
        colors = ButtonColors(
            containerColor = AppTheme.colors.onPrimary,
            contentColor = AppTheme.colors.primary,
            disabledContainerColor = AppTheme.colors.onPrimary,
            disabledContentColor = AppTheme.colors.disabled
        ),
        border = BorderStroke(
            width = AppTheme.dimensions.buttonBorderWidth,
            color = if (enabled) AppTheme.colors.primary else AppTheme.colors.disabled
        ),
        contentPadding = PaddingValues(
            horizontal = AppTheme.dimensions.smallButtonHorizontalPadding,
            vertical = AppTheme.dimensions.smallButtonVerticalPadding
        ),
        content = {
            ProvAppText(
                text = text,
                style = BaseTextStyle.Body
            )
        }
    )
}

/**
 * An [ProvAppButton] Composable to display Buttons according to the [type]
 * Supports Multiple Button Types
 * @param text The Text to be displayed
 * @param type The [ProvAppButtonType] to be displayed
 * @param modifier The [Modifier] to be applied to this Button
 * @param enabled [true] if Button is Enabled
 * @param onClick The lambda to be invoked when button is clicked
 * */
@Composable
fun ProvAppButton(
    text: String,
    type: ProvAppButtonType,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) = when (type) {
    // This when is the expression body, so every ProvAppButtonType value needs a branch. A new
    // type will not compile until one is added here.
    ProvAppButtonType.FILLED -> {
        // Every variant receives the same four arguments. The defaults for modifier and enabled
        // are applied only here, not in the variant functions.
        FilledProvAppButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick
        )
    }

    ProvAppButtonType.OUTLINED -> {
        OutlinedProvAppButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick
        )
    }

    ProvAppButtonType.SMALL_FILLED -> {
        SmallFilledProvAppButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick
        )
    }

    ProvAppButtonType.SMALL_OUTLINED -> {
        SmallOutlinedProvAppButton(
            modifier = modifier,
            text = text,
            enabled = enabled,
            onClick = onClick
        )
    }
}

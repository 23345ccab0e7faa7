/*
 * Compose button wrappers that read the theme's primary color from LocalColors when they compose
 * and apply it to Material 3 buttons. The solid and outlined variants uppercase their labels and
 * draw the disabled state as primary at alpha 0.1. The text variant keeps its label's case and
 * styles it with the theme's buttonText typography.
 */
package org.elroro.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.util.Locale
import org.elroro.ui.Dimens
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography

@Composable
fun SolidButton(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    onClick: () -> Unit
) {

    val colors = LocalColors.current
    // A disabled button keeps the same hue, just faint, because the container fades to 10% alpha.
    val disabledColor = colors.primary.copy(alpha = 0.1F)

    Button(
        modifier = modifier,
        enabled = enabled,
        onClick = onClick,
        colors = ButtonDefaults.buttonColors(
            containerColor = colors.primary,
            disabledContainerColor = disabledColor
        )
    ) {
        // Locale.ROOT keeps the uppercased label independent of the device locale; under Turkish
        // rules, for example, "i" would become a dotted capital.
        Text(text = text.uppercase(Locale.ROOT))
    }
}

@Composable
fun OutlineButton(modifier: Modifier = Modifier, text: String, enabled: Boolean = true, onClick: () -> Unit) {
    val colors = LocalColors.current
    val primary = colors.primary
    // Only the enabled content color is overridden; the border is dimmed by hand below because
    // BorderStroke ignores the enabled flag.
    OutlinedButton(
        modifier = modifier, enabled = enabled, onClick = onClick, colors = ButtonDefaults
            .outlinedButtonColors(contentColor = primary),
        border = BorderStroke(
            width = 1.dp,
            color = if (enabled) primary else primary.copy(alpha = 0.1F)
        )
    ) {
        Text(text = text.uppercase(Locale.ROOT))
    }
}

@Composable
fun TextButton(
    text: String, modifier: Modifier = Modifier,
    onClick: () -> Unit
) {

    // Fully qualified, because an unqualified TextButton here would resolve to this function and
    // recurse.
    androidx.compose.material3.TextButton(
        onClick = onClick, modifier = modifier,
        contentPadding = PaddingValues(
            horizontal = 0.dp,
            vertical = 0.dp
        )
    ) {
        val buttonText = LocalTypography.current.buttonText

        // The button's content padding is zeroed above, so this 4 dp horizontal inset is the only
        // gap around the label.
        Text(
            text = text,
            style = buttonText,
            color = LocalColors.current.primary,
            modifier = Modifier.padding(
                horizontal = Dimens.Spacing.XSmall
            )
        )
    }
}

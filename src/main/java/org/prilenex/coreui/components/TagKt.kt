/*
 * Shows a short string as a tag: white text in the theme's tag style on rounded black at 75%
 * opacity.
 */
package org.prilenex.coreui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.prilenex.coreui.extensions.withTag
import org.prilenex.coreui.theme.ProvTheme

/**
 * Small text label on a rounded, translucent black background.
 */
@Composable
fun ProvAppTag(label: String) {
    val style = ProvTheme.typography.tagLabel
    // Because the background comes before the padding, tagPadding falls inside the dark area and
    // insets the text from its edges.
    Text(
        text = label,
        modifier = Modifier
            .withTag("TagLabel")
            .background(
                color = Color.Black.copy(alpha = 0.75f),
                shape = RoundedCornerShape(ProvTheme.spacing.tagRadius),
            )
            .padding(ProvTheme.spacing.tagPadding),
        color = Color.White,
        style = style,
    )
}

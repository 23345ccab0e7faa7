/*
 * Shows a remote image at a fixed 150 dp card height, cropped to fill that box, over the tertiary
 * background colour, which stays visible wherever no image is drawn.
 */
package org.prilenex.coreui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.prilenex.coreui.theme.AppTheme

val CardImageHeight = 150.dp

@Composable
fun CardImage(url: String, modifier: Modifier = Modifier) {
    // The caller's modifier is chained after the fixed height and background with then, so it adds
    // to them rather than replacing them.
    AsyncImage(
        model = url,
        contentDescription = null,
        modifier = Modifier
            .height(CardImageHeight)
            .background(AppTheme.colors.backgroundTertiary)
            .then(modifier),
        contentScale = ContentScale.Crop
    )
}

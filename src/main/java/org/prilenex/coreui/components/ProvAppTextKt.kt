/*
 * Draws a Material 3 Text whose style is looked up in AppTheme.typography from a BaseTextStyle
 * value, passing every other argument straight through unchanged.
 */
package org.prilenex.coreui.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration

import org.prilenex.coreui.theme.AppTheme

@Composable
fun ProvAppText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    style: BaseTextStyle = BaseTextStyle.Description,
    textDecoration: TextDecoration = TextDecoration.None,
    maxLines: Int = Int.MAX_VALUE,
    textAlign: TextAlign? = null,
) {
    // With the Unspecified default, Text takes its color from the style and then from the local
    // content color; Int.MAX_VALUE puts no limit on lines, and a null textAlign keeps the style's
    // alignment.
    Text(
        modifier = modifier,
        text = text,
        maxLines = maxLines,
        textDecoration = textDecoration,
        textAlign = textAlign,
        color = color,
        style = when (style) {
            BaseTextStyle.HeroHeading -> AppTheme.typography.heroHeading
            BaseTextStyle.TopBarTitle -> AppTheme.typography.topBarTitle
            BaseTextStyle.Heading1 -> AppTheme.typography.heading1
            BaseTextStyle.Heading2 -> AppTheme.typography.heading2
            BaseTextStyle.Heading2Bold -> AppTheme.typography.heading2Bold
            BaseTextStyle.Description -> AppTheme.typography.description
            BaseTextStyle.Link -> AppTheme.typography.link
            BaseTextStyle.Body -> AppTheme.typography.body
            BaseTextStyle.BodySemibold -> AppTheme.typography.bodySemibold
            BaseTextStyle.SmallBold -> AppTheme.typography.smallBold
            BaseTextStyle.Small -> AppTheme.typography.small
            BaseTextStyle.Medium -> AppTheme.typography.medium
            BaseTextStyle.MediumMedium -> AppTheme.typography.mediumMedium
            BaseTextStyle.MediumSemibold -> AppTheme.typography.mediumSemibold
            BaseTextStyle.ExtraExtraLargeMedium -> AppTheme.typography.extraExtraLargeMedium
        },
    )
}

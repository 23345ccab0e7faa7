/*
 * Stacks a heading above a description at the top of a column, with both centered horizontally,
 * and tags each text for semantics lookup. The caller's modifier applies only to the outer column,
 * not to either text.
 */
package org.prilenex.priceestimate.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.UIText
import org.prilenex.coreui.util.asString

@Composable
internal fun EstimateScreenTitle(
    modifier: Modifier = Modifier,
    title: UIText,
    description: UIText,
    titleTag: String = "",
    descriptionTag: String = "",
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Drawn first so it sits above the description, in Heading1 style and the main dark color,
        // while the description below uses Body style.
        ProvAppText(
            modifier = Modifier.semanticsTag(titleTag),
            text = title.asString(),
            color = AppTheme.colors.mainDark,
            style = BaseTextStyle.Heading1,
        )
        ProvAppText(
            modifier = Modifier.semanticsTag(descriptionTag),
            text = description.asString(),
            color = AppTheme.colors.textPrimary,
            style = BaseTextStyle.Body,
        )
    }
}

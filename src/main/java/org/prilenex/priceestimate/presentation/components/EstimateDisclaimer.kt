/*
 * Shows a disclaimer as small text in the secondary text color. The UIText is turned into a string
 * while composing, and the text is tagged for semantics lookup with the caller's test tag.
 */
package org.prilenex.priceestimate.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import org.prilenex.coreui.components.BaseTextStyle
import org.prilenex.coreui.components.ProvAppText
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.UIText
import org.prilenex.coreui.util.asString

@Composable
internal fun EstimateDisclaimer(
    disclaimerText: UIText,
    testTag: String,
) {
    ProvAppText(
        modifier = Modifier.semanticsTag(testTag),
        text = disclaimerText.asString(),
        color = AppTheme.colors.textSecondary,
        style = BaseTextStyle.Small,
    )
}

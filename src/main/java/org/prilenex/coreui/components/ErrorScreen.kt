/*
 * Draws a full-screen, centred error layout: a title, a message and one filled retry button whose
 * click runs the caller's onRetry. The three texts arrive as UIText and are turned into strings
 * with asString while composing. The retry label defaults to the retry string resource.
 */
package org.prilenex.coreui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import org.prilenex.coreui.R
import org.prilenex.coreui.extensions.semanticsTag
import org.prilenex.coreui.theme.AppTheme
import org.prilenex.coreui.util.UIText
import org.prilenex.coreui.util.asString

@Composable
fun ErrorScreen(
    modifier: Modifier = Modifier,
    title: UIText,
    errorMessage: UIText,
    retryText: UIText = UIText.ResourceText(R.string.retry),
    onRetry: () -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(AppTheme.dimensions.SpacingMedium),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Three equal-weight spacers share the leftover height evenly: one above the texts, one
        // between the texts and the button, and one below the button.
        Spacer(modifier = Modifier.weight(1f))

        ProvAppText(
            modifier = Modifier.semanticsTag("ErrorScreenTextTitle"),
            text = title.asString(),
            style = BaseTextStyle.Heading1,
        )
        // Only the title and the message sit close together, with a fixed medium gap between them
        // rather than a weighted one.
        Spacer(modifier = Modifier.height(AppTheme.dimensions.SpacingSMedium))
        ProvAppText(
            modifier = Modifier.semanticsTag("ErrorScreenTextDescription"),
            text = errorMessage.asString(),
            style = BaseTextStyle.Body,
        )
        Spacer(modifier = Modifier.weight(1f))

        provAppButton(
            title = retryText.asString(),
            buttonType = ProvAppButtonType.FILLED,
            onClick = onRetry,
        )
        Spacer(modifier = Modifier.weight(1f))
    }
}

/*
 * Shows a fixed, full-screen notice with a close bar above three centered texts taken from string
 * resources. It keeps no state and reports only that the user wants to leave. The system back
 * gesture and the close icon both call the same onBackPress, so the caller alone decides what
 * leaving does.
 */
package org.elroro.services.virtualvisit.phonevisit

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import org.elroro.R
import org.elroro.ui.Dimens.Spacing
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography
import org.elroro.ui.components.ActionBar

@Composable
internal fun PhoneVisitScreen(
    onBackPress: () -> Unit
) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // While this composable is in composition, BackHandler takes the system back press and sends
    // it to onBackPress instead of the default back handling.
    BackHandler { onBackPress() }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundPrimary)
    ) {
        // The action bar has an empty title and only a close icon, which is the second way to
        // reach onBackPress.
        ActionBar("", Icons.Default.Close) { onBackPress() }
        // Padding of Spacing.Large on every side frames the texts. Horizontal centering places
        // each Text in the middle, and TextAlign.Center also centers their wrapped lines.
        Column(
            modifier = Modifier.padding(Spacing.Large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = stringResource(id = R.string.virtual_modality_phone_conversion_title),
                modifier = Modifier
                    .padding(top = Spacing.Large),
                style = typography.title1,
                color = colors.textPrimary,
                textAlign = TextAlign.Center
            )
            Text(
                text = stringResource(id = R.string.virtual_modality_phone_conversion_message_1),
                modifier = Modifier.padding(top = Spacing.Large),
                style = typography.body1,
                color = colors.textPrimary,
                textAlign = TextAlign.Center
            )
            // The second message has a top gap of Spacing.X1Large rather than Spacing.Large, so it
            // sits further from the first message than that message sits from the title.
            Text(
                text = stringResource(id = R.string.virtual_modality_phone_conversion_message_2),
                modifier = Modifier.padding(top = Spacing.X1Large),
                style = typography.body1,
                color = colors.textPrimary,
                textAlign = TextAlign.Center
            )
        }
    }
}

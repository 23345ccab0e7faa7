/*
 * Picks a title, a message and a result code from the visit status and shows them centred with an
 * OK button. Both OK and the system back action call onEndVisit with that same code. StaffDeclined
 * and Cancelled have their own texts. Every other status falls to the lost-connection text and
 * VISIT_DISCONNECTED_RESULT_CODE.
 */
package org.elroro.services.virtualvisit.messaging

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import org.elroro.R
import org.elroro.services.virtualvisit.VirtualService
import org.elroro.services.virtualvisit.models.DefaultVisitStatus
import org.elroro.ui.Dimens
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography
import org.elroro.ui.components.SolidButton

/**
 * Route "error": tells the patient why the visit cannot go on (declined by the provider, or
 * cancelled) and ends it with the matching result code.
 */
@Composable
fun InformationScreen(
    visitStatus: DefaultVisitStatus,
    onEndVisit: (Int) -> Unit,
) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    // The Triple is destructured into three locals; for example, StaffDeclined yields the declined
    // title, the declined message and VISIT_DECLINED_BY_PROVIDER_RESULT_CODE.
    val (title, message, resultCode) = when (visitStatus) {
        DefaultVisitStatus.StaffDeclined -> Triple(
            R.string.dialog_visitDeclined_title,
            R.string.dialog_visitDeclinedMessage_message,
            VirtualService.VISIT_DECLINED_BY_PROVIDER_RESULT_CODE
        )
        // A cancelled visit ends with result code 0, while the other two branches pass
        // VirtualService constants.
        DefaultVisitStatus.Cancelled -> Triple(
            R.string.visit_cancel_title_2,
            R.string.visit_cancel_close_window,
            0
        )
        else -> Triple(
            R.string.dialog_lostConnection_title,
            R.string.dialog_lostConnection_message,
            VirtualService.VISIT_DISCONNECTED_RESULT_CODE
        )
    }
    // Takes over the system back action, so leaving this screen goes through onEndVisit with the
    // chosen code and not through plain back navigation.
    BackHandler { onEndVisit(resultCode) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(Dimens.Spacing.X2Large),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = stringResource(title), color = colors.textPrimary, style = typography.title1)
        Text(
            text = stringResource(message),
            color = colors.textPrimary,
            style = typography.body1,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = Dimens.Spacing.X1Large)
        )
        // Runs the same callback with the same code as back, so both exits report the visit the
        // same way.
        SolidButton(
            modifier = Modifier.padding(top = Dimens.Spacing.X1Large),
            text = stringResource(R.string.dialog_button_ok)
        ) { onEndVisit(resultCode) }
    }
}

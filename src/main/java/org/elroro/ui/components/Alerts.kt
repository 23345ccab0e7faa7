/*
 * Compose dialogs for a video visit, each shown or hidden through a MutableState<Boolean> that the
 * caller owns. A dialog renders only while that value is true, and its buttons and dismiss paths
 * set it back to false, so the caller reopens a dialog by setting the value true again.
 * SimpleAlert and the named dialogs build an AlertData from string resources and hand it to Alert,
 * which wraps the Material3 AlertDialog. The reconnect-flow dialogs instead draw their own column
 * inside BasicAlertDialog and turn off dismissal by back press and outside tap. appendLink and
 * onLinkClick mark a phone number inside an annotated string and map a click on it back to that
 * number for the network-disconnect alert.
 */
package org.elroro.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.BasicAlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import org.elroro.R
import org.elroro.services.virtualvisit.video.VisitUiState
import org.elroro.ui.Dimens
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography
import org.elroro.util.PhoneValidator
import timber.log.Timber

// region Base Components

@Composable
fun SimpleAlert(
    title: String,
    message: String,
    buttonText: String,
    enabledState: MutableState<Boolean>,
    onConfirm: () -> Unit = {}
) {
    // The same onConfirm is passed as onDismissRequest, so the button, a back press and an outside
    // tap all run one callback. No dismiss text is passed, and Alert adds a dismiss button only
    // when dismissText is non-null.
    Alert(
        alertData = AlertData(title, message, buttonText),
        enabledState = enabledState,
        onConfirm = onConfirm,
        onDismissRequest = onConfirm
    )
}

/**
 * Shared dialog built from AlertData. Both buttons run their callback before clearing
 * enabledState. The dismiss request does the reverse, clearing the state first and then calling
 * onDismissRequest. onDismissButton and onDismissRequest are separate, so a caller can respond to
 * a cancel button without responding to a back press, and the other way round. Button labels are
 * uppercased here, so AlertData holds them in normal case.
 */
@Composable
fun Alert(
    alertData: AlertData,
    enabledState: MutableState<Boolean>,
    dialogProperties: DialogProperties = DialogProperties(),
    onConfirm: () -> Unit = {},
    onDismissButton: () -> Unit = {},
    onDismissRequest: () -> Unit = {}
) {
    // When the state is false, nothing is composed, which removes the dialog from the screen.
    if (enabledState.value) {
        val typography = LocalTypography.current

        AlertDialog(
            confirmButton = {
                TextButton(
                    text = alertData.confirmText.uppercase(),
                    onClick = {
                        onConfirm()
                        enabledState.value = false
                    }
                )
            },
            dismissButton = {
                alertData.dismissText?.let {
                    // The let means a null dismissText leaves the dismiss slot empty, giving a
                    // dialog with one button.
                    TextButton(
                        text = it.uppercase(),
                        onClick = {
                            onDismissButton()
                            enabledState.value = false
                        }
                    )
                }
            },
            title = {
                Text(
                    alertData.title,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Dimens.Spacing.Medium),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Start,
                    style = typography.title1,
                )
            },
            text = {
                Text(
                    alertData.message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.Spacing.Medium),
                    textAlign = TextAlign.Left,
                    style = typography.body1
                )
            },
            onDismissRequest = {
                enabledState.value = false
                onDismissRequest()
            },
            properties = dialogProperties
        )
    }
}

/**
 * Alert shown after a lost connection. The body is filled only when the office number is non-null
 * and passes PhoneValidator. Otherwise only the title and the confirm button appear. The confirm
 * button clears the state before it calls onAlertDismissed.
 */
@Composable
fun ShowNetworkDisconnectAlert(
    enabledState: MutableState<Boolean>,
    elroRoVideoOffice: String?,
    onDialPhone: (String) -> Unit,
    onAlertDismissed: () -> Unit
) {
    // Returning early when the state is false keeps the resource and theme lookups below from
    // running while the alert is hidden.
    if (!enabledState.value) return

    val typography = LocalTypography.current
    val colors = LocalColors.current
    // Back press and outside tap are turned off, so the confirm button is the exit offered here.
    // The onDismissRequest above only clears the state and does not call onAlertDismissed.
    val dialogProperties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)

    AlertDialog(
        onDismissRequest = {
            enabledState.value = false
        },
        confirmButton = {
            TextButton(
                text = stringResource(R.string.dialog_reconnectError_button_confirm).uppercase(),
                onClick = {
                    enabledState.value = false
                    onAlertDismissed()
                }
            )
        },
        title = {
            Text(
                stringResource(R.string.dialog_reconnectError_title),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Dimens.Spacing.Medium),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                style = typography.title1,
            )
        },
        text = {
            if (elroRoVideoOffice != null && PhoneValidator.isValid(elroRoVideoOffice)) {
                // The message is the provider text, then the number drawn bold in the primary
                // colour and tagged as a link with the number as its annotation, then a period.
                // The period is appended after the link's pop, so it carries no annotation.
                val message = buildAnnotatedString {
                    append(stringResource(R.string.dialog_reconnectError_provider_message))
                    withStyle(
                        style = SpanStyle(
                            color = colors.primary,
                            fontWeight = FontWeight.Bold
                        )
                    ) {
                        appendLink(elroRoVideoOffice, elroRoVideoOffice)
                    }
                    append(".")
                }
                // ClickableText reports the character offset that was tapped. onLinkClick finds a
                // callback value only where an annotation covers that offset, so taps on the
                // provider text or the trailing period do nothing.
                ClickableText(
                    message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = Dimens.Spacing.Medium),
                    style = typography.body1,
                    onClick = { offset ->
                        message.onLinkClick(offset) {
                            // The annotation holds the number itself, so the same string is logged
                            // and passed to onDialPhone.
                            Timber.d("Dial number $it")
                            onDialPhone(it)
                        }
                    }
                )
            }
        },
        properties = dialogProperties
    )
}

/**
 * Only the confirm button calls onStopReconnecting. The keep-trying button and any dismiss request
 * use Alert's empty default callbacks, so they just close the dialog.
 */
@Composable
fun StopReconnectingConfirmationDialog(
    enabledState: MutableState<Boolean>,
    onStopReconnecting: () -> Unit
) {
    Alert(
        alertData = AlertData(
            title = stringResource(R.string.dialog_visitEndConfirm_title),
            message = stringResource(R.string.elroro_network_reconnection_cancel_message),
            confirmText = stringResource(R.string.dialog_waitingRoomCancelConfirm_button_confirm),
            dismissText = stringResource(R.string.elroro_network_reconnection_keep_trying)
        ),
        enabledState = enabledState,
        onConfirm = onStopReconnecting
    )
}

/**
 * Shows an AlertData as a one-button alert. The button label is the dismiss text when one is set
 * and the confirm text otherwise. For example, with a dismissText of "Close" the button reads
 * "CLOSE" and the confirm text is not shown. onDismiss runs for the button and for any dismiss
 * request.
 */
@Composable
fun SimpleErrorAlert(
    enabledState: MutableState<Boolean>,
    alertData: AlertData,
    onDismiss: () -> Unit
) {
    // The label is passed as SimpleAlert's button text, which Alert places in the confirm slot.
    SimpleAlert(
        alertData.title,
        alertData.message,
        alertData.dismissText ?: alertData.confirmText,
        enabledState = enabledState,
        onConfirm = onDismiss
    )
}

// endregion

// region Remove-From-Call Dialogs

@Composable
fun ConfirmVideoCallEndDialog(
    enabledState: MutableState<Boolean>,
    onConfirm: () -> Unit
) {
    // onConfirm runs only from the confirm button. The cancel button, back press and outside tap
    // only close the dialog, because Alert's other callbacks stay at their empty defaults.
    Alert(
        alertData = AlertData(
            title = stringResource(R.string.dialog_visitEndConfirm_title),
            message = stringResource(R.string.dialog_visitEndConfirm_message),
            confirmText = stringResource(R.string.dialog_visitEndConfirm_button_confirm),
            dismissText = stringResource(R.string.dialog_visitEndConfirm_button_cancel)
        ),
        enabledState = enabledState,
        onConfirm = onConfirm
    )
}

@Composable
fun ConfirmLeaveWaitingRoomDialog(
    enabledState: MutableState<Boolean>,
    visitState: VisitUiState,
    onConfirm: () -> Unit
) {
    // Only WAITING_ROOM_TRANSFER picks the leave-call wording for the title, message and confirm
    // label. Every other VisitUiState picks the cancel-call wording. The cancel button text is the
    // same in both cases.
    val isWaitingRoomTransfer = visitState == VisitUiState.WAITING_ROOM_TRANSFER
    val titleRes = if (isWaitingRoomTransfer) {
        R.string.dialog_waitingRoomCancelConfirm_title_leaveCall
    } else {
        R.string.dialog_waitingRoomCancelConfirm_title_cancelCall
    }
    val messageRes = if (isWaitingRoomTransfer) {
        R.string.dialog_waitingRoomCancelConfirm_message_leaveCallConfirmation
    } else {
        R.string.dialog_waitingRoomCancelConfirm_message_cancelCallConfirmation
    }
    val confirmRes = if (isWaitingRoomTransfer) {
        R.string.dialog_waitingRoomCancelConfirm_button_leave
    } else {
        R.string.dialog_waitingRoomCancelConfirm_button_cancel_and_leave
    }
    val cancelRes = R.string.dialog_waitingRoomCancelConfirm_button_cancel

    Alert(
        alertData = AlertData(
            title = stringResource(titleRes),
            message = stringResource(messageRes),
            confirmText = stringResource(confirmRes),
            dismissText = stringResource(cancelRes)
        ),
        enabledState = enabledState,
        onConfirm = onConfirm
    )
}

/**
 * Built on SimpleAlert, so onFinish runs whether the user taps the button or dismisses the dialog
 * some other way.
 */
@Composable
fun JoinedElseWhereAlert(
    enabledState: MutableState<Boolean>,
    onFinish: () -> Unit
) {
    SimpleAlert(
        stringResource(R.string.dialog_visitPermission_title_joinedElsewhere),
        stringResource(R.string.dialog_visitError_body_joinedElsewhereMessage),
        stringResource(R.string.dialog_waitingRoomCancelConfirm_button_confirm),
        enabledState,
        onFinish
    )
}

/**
 * Like JoinedElseWhereAlert, this routes the button and every dismiss request to onConfirm.
 */
@Composable
fun ProviderDeclinedAlert(
    enabledState: MutableState<Boolean>,
    onConfirm: () -> Unit
) {
    SimpleAlert(
        stringResource(R.string.dialog_visitDeclined_title),
        stringResource(R.string.dialog_visitDeclinedMessage_message),
        stringResource(R.string.dialog_visitDeclined_button_confirm),
        enabledState,
        onConfirm
    )
}

// endregion

// region Reconnect Flow Dialogs

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmWaitOffline(
    enabledState: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onWaitOffline: () -> Unit
) {
    // Custom dialog asking whether to keep waiting while offline. The positive button calls
    // onWaitOffline and then closes. The negative button only closes and calls nothing. onDismiss
    // is wired only to the dialog's dismiss request, not to either button.
    if (enabledState.value) {
        val typography = LocalTypography.current
        val colors = LocalColors.current

        // BasicAlertDialog draws no surface of its own, so the column below supplies the
        // background colour, the rounded 16 dp corners and the padding.
        BasicAlertDialog(
            onDismissRequest = {
                enabledState.value = false
                onDismiss()
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.backgroundPrimary, RoundedCornerShape(16.dp))
                    .padding(Dimens.Spacing.Large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.waitingRoom_offline_confirm_title),
                    textAlign = TextAlign.Center,
                    style = typography.title1,
                    color = colors.textPrimary
                )
                Text(
                    text = stringResource(id = R.string.waitingRoom_offline_confirm_message),
                    textAlign = TextAlign.Center,
                    style = typography.body1,
                    color = colors.textPrimary,
                    modifier = Modifier.padding(top = Dimens.Spacing.Medium, bottom = Dimens.Spacing.Medium)
                )
                // The negative choice only clears the state, so no callback tells the caller that
                // the user declined.
                OutlineButton(
                    Modifier
                        .padding(horizontal = Dimens.Spacing.Large, vertical = Dimens.Spacing.Medium)
                        .fillMaxWidth(),
                    stringResource(id = R.string.waitingRoom_offline_confirm_negative_button),
                    onClick = {
                        enabledState.value = false
                    }
                )
                // The trailing lambda is the click handler. It calls onWaitOffline before hiding
                // the dialog.
                SolidButton(
                    Modifier
                        .padding(horizontal = Dimens.Spacing.Large)
                        .fillMaxWidth(),
                    stringResource(id = R.string.waitingRoom_offline_confirm_positive_button)
                ) {
                    onWaitOffline()
                    enabledState.value = false
                }
            }
        }
    }
}

/**
 * Same layout and negative button as ConfirmWaitOffline, with a second section below a divider
 * that offers to cancel the visit. That button calls onCancelVisit and then closes. onDismiss
 * again runs only from the dialog's dismiss request.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ConfirmWaitOfflineOrLeave(
    enabledState: MutableState<Boolean>,
    onDismiss: () -> Unit,
    onCancelVisit: () -> Unit
) {
    if (enabledState.value) {
        val typography = LocalTypography.current
        val colors = LocalColors.current

        BasicAlertDialog(
            onDismissRequest = {
                enabledState.value = false
                onDismiss()
            },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.backgroundPrimary, RoundedCornerShape(16.dp))
                    .padding(Dimens.Spacing.Large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.waitingRoom_offline_confirm_title),
                    textAlign = TextAlign.Center,
                    style = typography.title1,
                    color = colors.textPrimary
                )
                Text(
                    text = stringResource(id = R.string.waitingRoom_offline_confirm_message),
                    textAlign = TextAlign.Center,
                    style = typography.body1,
                    color = colors.textPrimary,
                    modifier = Modifier.padding(top = Dimens.Spacing.Medium, bottom = Dimens.Spacing.Medium)
                )
                OutlineButton(
                    Modifier
                        .padding(horizontal = Dimens.Spacing.Large, vertical = Dimens.Spacing.Medium)
                        .fillMaxWidth(),
                    stringResource(id = R.string.waitingRoom_offline_confirm_negative_button),
                    onClick = {
                        enabledState.value = false
                    }
                )
                // The divider's vertical padding separates the wait-offline choice from the
                // cancel-and-leave choice.
                HorizontalDivider(modifier = Modifier
                    .padding(vertical = Dimens.Spacing.Large))
                // This prompt sits above the cancel-and-leave button. It is set in body2, smaller
                // than the body1 message above.
                Text(
                    text = stringResource(id = R.string.waitingRoom_not_interested),
                    style = typography.body2
                )
                // It reuses the cancel-and-leave label from the waiting-room cancel dialog.
                SolidButton(
                    Modifier
                        .padding(horizontal = Dimens.Spacing.Large, vertical = Dimens.Spacing.Large)
                        .fillMaxWidth(),
                    stringResource(id = R.string.dialog_waitingRoomCancelConfirm_button_cancel_and_leave)
                ) {
                    onCancelVisit()
                    enabledState.value = false
                }
            }
        }
    }
}

/**
 * Shown while reconnecting. It has a spinner and a single cancel button, which clears the state
 * and then calls onSelectCancel. The dismiss request only clears the state and does not call
 * onSelectCancel.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ReconnectingDialog(
    enabledState: MutableState<Boolean>,
    onSelectCancel: () -> Unit
) {
    if (enabledState.value) {
        val typography = LocalTypography.current
        val colors = LocalColors.current

        BasicAlertDialog(
            onDismissRequest = { enabledState.value = false },
            properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.backgroundPrimary, RoundedCornerShape(16.dp))
                    .padding(Dimens.Spacing.Large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.dialog_lostConnection_title),
                    textAlign = TextAlign.Center,
                    style = typography.title1,
                    color = colors.textPrimary
                )
                Text(
                    text = stringResource(id = R.string.dialog_lostConnection_message),
                    textAlign = TextAlign.Center,
                    style = typography.body1,
                    color = colors.textPrimary,
                    modifier = Modifier.padding(top = Dimens.Spacing.Medium)
                )
                // Indeterminate progress with vertical padding, placed between the message and the
                // cancel button.
                CircularProgress(
                    Modifier
                        .padding(vertical = Dimens.Spacing.Large)
                )
                // This is the only control in this dialog that reaches the caller.
                TextButton(
                    text = stringResource(id = R.string.dialog_visitEndConfirm_button_cancel),
                    onClick = {
                        enabledState.value = false
                        onSelectCancel()
                    }
                )
            }
        }
    }
}

// endregion

// region Helper Methods

// Tags the link text with its URL so a click on it can be resolved by onLinkClick.
fun AnnotatedString.Builder.appendLink(
    linkText: String,
    linkUrl: String
) {
    // The URL is used as both tag and annotation. onLinkClick reads only the annotation item, so
    // the tag has no effect on click handling.
    pushStringAnnotation(tag = linkUrl, annotation = linkUrl)
    append(linkText)
    // pop closes the annotation range, so text appended after the link is not part of it.
    pop()
}

// Passes the annotation found at the clicked offset, if any, to onClick.
fun AnnotatedString.onLinkClick(
    offset: Int,
    onClick: (String) -> Unit
) {
    // The query range runs from offset to offset, so only annotations covering the tapped
    // character are returned. The first one wins, whatever its tag. With no annotation there,
    // onClick is not called.
    getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
        onClick(annotation.item)
    }
}

// endregion

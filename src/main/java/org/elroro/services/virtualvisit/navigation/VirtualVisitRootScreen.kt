/*
 * Shows the virtual visit root screen: it collects the view model's UI state and uses its flags to
 * layer reconnect, network-disconnect, declined and joined-elsewhere dialogs over either the phone
 * visit screen or the supplied main navigation. Each dialog's visibility is a remembered
 * MutableState flag. Cancelling a reconnect opens a stop-reconnecting confirmation, and that
 * confirmation's callback opens the network-disconnect alert. Each way out calls actionEndVisit
 * with a fixed integer, or -1 when the video visit concludes.
 */
package org.elroro.services.virtualvisit.navigation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import org.elroro.services.virtualvisit.phonevisit.PhoneVisitScreen
import org.elroro.ui.components.JoinedElseWhereAlert
import org.elroro.ui.components.ProviderDeclinedAlert
import org.elroro.ui.components.ReconnectingDialog
import org.elroro.ui.components.ShowNetworkDisconnectAlert
import org.elroro.ui.components.StopReconnectingConfirmationDialog
import timber.log.Timber

@Composable
internal fun VirtualVisitRootScreen(
    virtualVisitViewModel: VirtualVisitViewModel,
    actionEndVisit: (Int) -> Unit,
    modifier: Modifier = Modifier,
    mainNavigation: @Composable () -> Unit,
) {
    Box(
        modifier = modifier
    ) {
        val context = LocalContext.current
        val uiState by virtualVisitViewModel.uiState.collectAsState()

        // These flags are remembered so they survive recomposition. Stop-reconnecting and
        // network-disconnect are raised only by dialog callbacks, while the other three are forced
        // true from uiState below.
        val showReconnecting = remember { mutableStateOf(false) }
        val showStopReconnecting = remember { mutableStateOf(false) }
        val showNetworkDisconnect = remember { mutableStateOf(false) }
        val showVisitDeclined = remember { mutableStateOf(false) }
        val showJoinedElseWhere = remember { mutableStateOf(false) }

        // The effect is keyed on the concluded flag, so it reruns only when that flag changes and
        // ends the visit with -1 on each change to true.
        LaunchedEffect(uiState.videoVisitConcluded) {
            if (uiState.videoVisitConcluded) {
                actionEndVisit(-1)
            }
        }

        if (uiState.showReconnectingDialog) {
            // Because this flag is set during composition, it is raised again on every
            // recomposition while uiState.showReconnectingDialog stays true.
            showReconnecting.value = true
            ReconnectingDialog(showReconnecting) {
                onReconnectCancelled(showStopReconnecting)
            }
        }

        if (showStopReconnecting.value) {
            StopReconnectingConfirmationDialog(showStopReconnecting) {
                markReconnectingDialogShown(showNetworkDisconnect)
            }
        }

        if (showNetworkDisconnect.value) {
            val contactPhone = uiState.contactPhone
            ShowNetworkDisconnectAlert(
                showNetworkDisconnect,
                contactPhone,
                { phoneNumber ->
                    dialPhoneNumber(context, phoneNumber)
                },
                {
                    reportReconnectAttempt(actionEndVisit)
                }
            )
        }

        if (uiState.showVisitDeclinedAlert) {
            showVisitDeclined.value = true
            ProviderDeclinedAlert(showVisitDeclined) {
                reportEndVisit(actionEndVisit)
            }
        }

        if (uiState.showJoinedElseWhere) {
            showJoinedElseWhere.value = true
            JoinedElseWhereAlert(showJoinedElseWhere) {
                reportProviderDeclined(actionEndVisit)
            }
        }

        // The phone visit screen replaces main navigation, but the dialogs above are still
        // composed in the same Box.
        if (uiState.showPhoneVisit) {
            PhoneVisitScreen {
                reportPhoneVisitRequested(actionEndVisit)
            }
        } else {
            mainNavigation()
        }
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and does not place the call. If no app
 * handles it, the error is logged and nothing else happens.
 */
private fun dialPhoneNumber(context: Context, phoneNumber: String) {
    val dialIntent = Intent(Intent.ACTION_DIAL).apply {
        data = Uri.parse("tel://$phoneNumber")
    }
    try {
        context.startActivity(dialIntent)
    } catch (e: ActivityNotFoundException) {
        Timber.e(e, "No app available to handle dial intent")
    }
}

/**
 * This sets whatever flag it is given. The caller passes showStopReconnecting, so cancelling the
 * reconnect dialog shows the confirmation.
 */
private fun onReconnectCancelled(showReconnecting: MutableState<Boolean>) {
    Timber.d("onCancel reconnection ReconnectingDialog")
    showReconnecting.value = true
}

/**
 * Each report function passes its own fixed code to actionEndVisit, so the receiver can tell the
 * exit paths apart.
 */
private fun reportReconnectAttempt(actionEndVisit: (Int) -> Unit) {
    actionEndVisit(100101120)
}

/**
 * This is called from the joined-elsewhere alert's callback.
 */
private fun reportProviderDeclined(actionEndVisit: (Int) -> Unit) {
    actionEndVisit(100101123)
}

private fun reportEndVisit(actionEndVisit: (Int) -> Unit) {
    actionEndVisit(100101122)
}

private fun reportPhoneVisitRequested(actionEndVisit: (Int) -> Unit) {
    actionEndVisit(100101125)
}

/**
 * The caller passes the network-disconnect flag.
 */
private fun markReconnectingDialogShown(dialogFlag: MutableState<Boolean>) {
    dialogFlag.value = true
}

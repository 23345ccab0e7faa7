/*
 * Shows the offline waiting room and turns view-model state changes into navigation callbacks.
 * OfflineWaitingRoomScreen collects the WaitingRoomViewModel state, fires one-shot effects for
 * cancellation and video-call readiness, and wires back and cancel actions to the view model.
 * OfflineWaitingRoomContent is stateless toward the view model: it draws from the given
 * WaitingRoomUiState and reports user actions through its three lambdas. It keeps local flags for
 * the cancel-confirmation dialog and the error alert.
 */
package org.elroro.services.virtualvisit.offlinewaitingroom

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import org.elroro.R
import org.elroro.services.internalservices.logging.LoggingService
import org.elroro.services.virtualvisit.models.VirtualVisitState
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomUiState
import org.elroro.services.virtualvisit.waitingroom.WaitingRoomViewModel
import org.elroro.ui.Dimens
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography
import org.elroro.ui.components.ActionBar
import org.elroro.ui.components.CircularProgress
import org.elroro.ui.components.ConfirmWaitOfflineOrLeave
import org.elroro.ui.components.SimpleErrorAlert
import org.elroro.ui.components.TextButton

/**
 * Waiting room screen shown while the visit is offline.
 * Navigates to the video call once it is ready and ends the visit when it is cancelled.
 */
@Composable
internal fun OfflineWaitingRoomScreen(
    waitingRoomViewModel: WaitingRoomViewModel,
    onEndVisit: (endVisitNotifyResId: Int) -> Unit,
    onStartVideoCall: () -> Unit,
) {
    // This sits outside any effect, so it runs again on every recomposition, not once per screen
    // entry.
    LoggingService.setVirtualVisitState(VirtualVisitState.WaitingRoom)

    // Collecting as state makes each new emission recompose this function with a fresh snapshot in
    // state.
    val uiState = waitingRoomViewModel.uiState.collectAsState()
    val state = uiState.value
    // Keyed on the flag, so the effect reruns only when isCancelSuccess changes. Comparing with
    // true skips both null and false.
    LaunchedEffect(state.isCancelSuccess) {
        if (state.isCancelSuccess == true) {
            onEndVisit(0)
        }
    }
    // Same one-shot pattern: only a change to navToVideoCall that makes it true starts the video
    // call.
    LaunchedEffect(state.navToVideoCall) {
        if (state.navToVideoCall == true) {
            onStartVideoCall()
        }
    }
    // System back disconnects first and only then ends the visit with the fixed resource id. This
    // matches the toolbar back action passed below.
    BackHandler {
        waitingRoomViewModel.disConnectAll()
        onEndVisit(100101124)
    }
    // The trailing lambdas are positional and map in order to onBack, onCancelVisit and
    // onDismissError.
    OfflineWaitingRoomContent(
        state = state,
        {
            waitingRoomViewModel.disConnectAll()
            onEndVisit(100101124)
        },
        { waitingRoomViewModel.cancelVisit() },
        { waitingRoomViewModel.clearError() }
    )
}

@Composable
internal fun OfflineWaitingRoomContent(
    state: WaitingRoomUiState,
    onBack: () -> Unit,
    onCancelVisit: () -> Unit,
    onDismissError: () -> Unit
) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundPrimary)

    ) {
        // These flags are held with remember, so they survive recomposition but not a
        // configuration change.
        val showDialog = remember {
            mutableStateOf(false)
        }
        val showConfirmLeave = remember {
            mutableStateOf(false)
        }

        // The dialog opens only after the cancel link sets the flag. It receives the flag state
        // itself, an empty lambda and onCancelVisit.
        if (showDialog.value) {
            ConfirmWaitOfflineOrLeave(
                showDialog,
                { },
                onCancelVisit
            )

        }
        // Keyed on alertData, so an alert equal to the previous one does not reopen it. A null
        // alert leaves the flag untouched.
        LaunchedEffect(state.alertData) {
            if (state.alertData != null) {
                showConfirmLeave.value = true
            }
        }

        // Both the flag and a non-null alertData are required. If alertData turns null while the
        // flag is still true, nothing is drawn.
        if (showConfirmLeave.value) {
            state.alertData?.let {
                SimpleErrorAlert(
                    showConfirmLeave,
                    it
                ) {
                    onDismissError.invoke()
                }
            }
        }
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            ActionBar(
                "",
                Icons.Filled.ArrowBack
            ) {
                onBack()
            }

            Column(
                modifier = Modifier
                    .padding(Dimens.Spacing.X2Large)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(id = R.string.waitingRoom_offline_screen_title),
                    color = colors.textPrimary,
                    style = typography.title1
                )

                Text(
                    text = stringResource(id = R.string.waitingRoom_offline_screen_message),
                    color = colors.textPrimary,
                    style = typography.body1,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = Dimens.Spacing.X1Large)
                )
                TextButton(
                    stringResource(id = R.string.waitingRoom_link_cancelVisit),
                    Modifier.padding(top = Dimens.Spacing.X1Large)
                ) {
                    showDialog.value = true
                }
            }
        }

        // Declared last inside the Box, so the spinner stacks above the content, centred.
        if (state.showProgress) {
            CircularProgress(modifier = Modifier.align(Alignment.Center))
        }
    }

}

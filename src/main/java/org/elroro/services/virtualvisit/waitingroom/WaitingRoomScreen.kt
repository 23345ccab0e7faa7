/*
 * WaitingRoomScreen collects the view model's UI state and turns its flags into navigation through
 * keyed LaunchedEffects. A successful cancel ends the visit with 0, and navToVideoCall or
 * navToChat clear the flags and then navigate. A successful move to offline opens the offline
 * waiting room. System back and the action bar's back open a confirm dialog that disconnects and
 * ends the visit. WaitingRoomContent only draws a WaitingRoomUiState and reports actions through
 * lambdas; it keeps nothing locally except whether its dialogs are shown.
 */
package org.elroro.services.virtualvisit.waitingroom

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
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
import org.elroro.services.virtualvisit.media.VimeoVideoView
import org.elroro.services.virtualvisit.models.VirtualVisitState
import org.elroro.ui.Dimens
import org.elroro.ui.LocalColors
import org.elroro.ui.LocalTypography
import org.elroro.ui.components.ActionBar
import org.elroro.ui.components.CircularProgress
import org.elroro.ui.components.ConfirmLeaveWaitingRoomDialog
import org.elroro.ui.components.ConfirmWaitOffline
import org.elroro.ui.components.SimpleErrorAlert
import org.elroro.ui.components.TextButton

/**
 * Waiting room shown until the provider joins: wait time, camera preview, waiting-room video,
 * chat, wait offline and cancel. Moves on to the video call, the chat or the offline waiting room
 * when the view model says so.
 */
@Composable
internal fun WaitingRoomScreen(
    waitingRoomViewModel: WaitingRoomViewModel,
    onShowChat: () -> Unit,
    onStartVideoCall: () -> Unit,
    onShowOfflineWaitingRoom: () -> Unit,
    onCancelVisit: () -> Unit,
    onEndVisit: (endVisitNotifyResId: Int) -> Unit,
) {
    // Not inside an effect, so this runs on every recomposition, not once per visit.
    LoggingService.setVirtualVisitState(VirtualVisitState.WaitingRoom)

    // collectAsState subscribes to uiState; each new value recomposes this screen and may re-key
    // the effects below.
    val state = waitingRoomViewModel.uiState.collectAsState().value
    // Keyed on the flag, so the effect reruns only when the value changes; one change to true
    // calls onEndVisit(0) once.
    LaunchedEffect(state.isCancelSuccess) {
        if (state.isCancelSuccess) {
            onEndVisit(0)
        }
    }
    // If both flags are true, the video call wins. The flags are cleared before navigating, so the
    // rerun caused by their reset to false does nothing.
    LaunchedEffect(state.navToVideoCall, state.navToChat) {
        if (state.navToVideoCall) {
            waitingRoomViewModel.clearNavigationFlags()
            onStartVideoCall()
        } else if (state.navToChat) {
            waitingRoomViewModel.clearNavigationFlags()
            onShowChat()
        }
    }
    // This flag is not cleared here; the effect fires only when its value changes, not on every
    // recomposition while it stays true.
    LaunchedEffect(state.isMoveToOfflineSuccess) {
        if (state.isMoveToOfflineSuccess) {
            onShowOfflineWaitingRoom()
        }
    }
    // remember keeps the dialog flag across recompositions; both back paths only set it, and the
    // dialog decides what follows.
    val confirmLeave = remember { mutableStateOf(false) }
    BackHandler { confirmLeave.value = true }
    // On confirm, the view model disconnects first and the visit then ends with 100101124, not the
    // 0 used after a successful cancel.
    ConfirmLeaveWaitingRoomDialog(confirmLeave, state.visitUiState) {
        waitingRoomViewModel.disConnectAll()
        onEndVisit(100101124)
    }

    // Arguments are positional in this order: back, chat, cancel, wait offline and dismiss error.
    WaitingRoomContent(
        state,
        { confirmLeave.value = true },
        onShowChat,
        {
            // With cancel reasons the visit is cancelled on its own screen; otherwise here.
            if (state.isVideoVisitCancelWithReasonEnabled) onCancelVisit() else waitingRoomViewModel.cancelVisit()
        },
        { waitingRoomViewModel.onWaitOfflineSelected() },
        { waitingRoomViewModel.clearError() }
    )
}

@Composable
internal fun WaitingRoomContent(
    state: WaitingRoomUiState,
    onBack: () -> Unit,
    onShowChat: () -> Unit,
    onCancelVisit: () -> Unit,
    onWaitOffline: () -> Unit,
    onDismissError: () -> Unit
) {
    val colors = LocalColors.current
    val typography = LocalTypography.current
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundPrimary)
    ) {
        // The confirm dialog gets an empty lambda and onWaitOffline as its two callbacks; the
        // wait-offline button below only opens it.
        val showWaitOffline = remember { mutableStateOf(false) }
        ConfirmWaitOffline(showWaitOffline, {}, onWaitOffline)

        val showError = remember { mutableStateOf(false) }
        // Keyed on alertData, so a dismissed alert stays closed until a different alert arrives,
        // and a cleared alert closes the dialog.
        LaunchedEffect(state.alertData) {
            showError.value = state.alertData != null
        }
        if (showError.value) {
            // The let covers the frame where showError is still true but alertData has already
            // become null.
            state.alertData?.let { SimpleErrorAlert(showError, it) { onDismissError() } }
        }

        Column(modifier = Modifier.fillMaxWidth()) {
            ActionBar("", onBackPress = onBack)

            Column(
                modifier = Modifier
                    .padding(Dimens.Spacing.Medium)
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A null message shows as empty text, so the layout keeps its place.
                Text(
                    text = state.waitTimeMessage.orEmpty(),
                    color = colors.textPrimary,
                    style = typography.title1,
                    textAlign = TextAlign.Center
                )
                state.waitTimeGeneratedAt?.let {
                    Text(text = it, color = colors.textPrimary, style = typography.body1)
                }
                // The preview box has the same height as the video player and sits below the
                // wait-time texts.
                if (state.showCameraPreview) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(Dimens.VideoPlayer.Height)
                            .padding(top = Dimens.Spacing.Medium)
                    ) {
                        WaitingRoomCameraPreview()
                    }
                }
                state.vimeoVideoUrl?.let {
                    VimeoVideoView(Modifier.padding(top = Dimens.Spacing.Medium), it)
                }
                IconButton(onClick = onShowChat, modifier = Modifier.padding(top = Dimens.Spacing.Medium)) {
                    ComposableSingletons.`lambda-1`()
                }
                // The wait-offline option appears only when the state allows it; cancel below is
                // always shown.
                if (state.shouldEnableWaitOffline()) {
                    TextButton(stringResource(R.string.waitingRoom_offline_confirm_positive_button)) {
                        showWaitOffline.value = true
                    }
                }
                TextButton(
                    stringResource(R.string.waitingRoom_link_cancelVisit),
                    Modifier.padding(top = Dimens.Spacing.X1Large),
                    onCancelVisit
                )
            }
        }

        // Drawn last in the Box, so the spinner sits centred on top of the column while progress
        // shows.
        if (state.showProgress) {
            CircularProgress(modifier = Modifier.align(Alignment.Center))
        }
    }
}

/*
 * Renders an in-call video screen in Jetpack Compose, hosting platform video View objects inside
 * AndroidView frames. VideoCallScreen collects UI state from VideoCallViewModel and the subscriber
 * view map from VirtualVisitViewModel, turns one-shot flags in that state into navigation
 * callbacks, and hands everything to VideoCallContent. VideoCallContent stacks the provider videos
 * filling the screen, the small local preview at bottom-start and the control row at bottom-end.
 * It sends both the end-call button and the back key through a confirmation dialog. Every
 * embedding goes through addNewView, which detaches a View from its previous container, since the
 * same View object can move between frames across recompositions.
 */
package org.elroro.services.virtualvisit.videocall

import android.opengl.GLSurfaceView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import org.elroro.R
import org.elroro.services.internalservices.logging.LoggingService
import org.elroro.services.virtualvisit.models.VirtualVisitState
import org.elroro.services.virtualvisit.navigation.VirtualVisitViewModel
import org.elroro.ui.Dimens
import org.elroro.ui.LocalColors
import org.elroro.ui.components.ConfirmVideoCallEndDialog
import timber.log.Timber

/**
 * Lays out the call and owns the end-call dialog flag. onEndCall is handed only to the dialog, so
 * neither the control button nor a back press ends the call directly.
 */
@Composable
private fun VideoCallContent(
    state: VideoCallViewModel.UiState,
    views: Map<String, View>,
    onSwitchCamera: () -> Unit,
    onToggleAudio: () -> Unit,
    onToggleVideo: () -> Unit,
    onNavToChat: () -> Unit,
    onEndCall: () -> Unit
) {
    val colors = LocalColors.current
    val spacing = Dimens.Spacing
    // remember keeps the flag across recompositions; it starts again as false if this composable
    // leaves the composition and returns.
    val showDialog = remember { mutableStateOf(false) }
    if(showDialog.value) {
        ConfirmVideoCallEndDialog(showDialog, onEndCall)
    }

    // While this screen is composed, a back press is intercepted and opens the confirmation dialog
    // instead of leaving.
    BackHandler { showDialog.value = true }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colors.backgroundVideoCall),
    ) {
        PatientVideo(
            state.publisherView,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = spacing.Medium, bottom = spacing.Medium)
        )
        // Composed after PatientVideo, so in the Box's drawing order it sits above the local
        // preview.
        ProviderVideos(views, state)
        ButtonControls(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = spacing.Large, bottom = spacing.Large),
            isAudioMuted = state.isAudioMuted,
            isVideoEnabled = state.isLocalVideoEnabled,
            onEndCall = { showDialog.value = true },
            onSwitchCamera = onSwitchCamera,
            onToggleAudio = onToggleAudio,
            onToggleVideo = onToggleVideo,
            onNavToChat = onNavToChat,
        )
    }
}

/**
 * Placeholder shown in place of a provider's video while that video is off: a centered message
 * above a square camera-off image half the available width.
 */
@Composable
private fun BoxScope.ProviderVideoDisabled() {
    val colors = LocalColors.current
    val spacing = Dimens.Spacing
    Column(
        modifier =
        Modifier
            .align(Alignment.TopCenter)
            .padding(top = spacing.X3Large)
            .wrapContentHeight()
            .padding(horizontal = spacing.Large),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier
                .padding(top = spacing.Medium),
            text = stringResource(id = R.string.visit_toast_providerVideoDisabled),
            color = colors.textPrimary,
            textAlign = TextAlign.Center
        )
        Image(
            modifier = Modifier
                .fillMaxWidth(0.5f)
                .aspectRatio(1f),
            painter = painterResource(id = R.drawable.image_camera_off),
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}

@Composable
private fun ProviderVideos(views: Map<String, View>, state: VideoCallViewModel.UiState) {

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        val videoViewEnabledStates = state.subscriberViewStates
        // Each entry gets a weight of 1, so the column splits its height evenly; for example, two
        // providers each take half the screen, with 8 dp between them. A key absent from
        // subscriberViewStates counts as video disabled and shows the placeholder.
        views.entries.toList().forEachIndexed { _, (key, view) ->
            val videoEnabled = videoViewEnabledStates[key] ?: false
            Box(
                modifier = Modifier.fillMaxWidth().weight(1f),
                contentAlignment = Alignment.Center
            ) {
                ProviderVideo(
                    view = view,
                    showVideo = videoEnabled
                )
            }
        }
    }
}

/**
 * Chooses between a preview color block, the live View and the disabled placeholder. key(view)
 * discards the AndroidView and its FrameLayout whenever a different View object arrives, so the
 * factory runs again for the new one, while the update block runs on recompositions with the
 * current view.
 */
@Composable
private fun ProviderVideo(
    view: View?,
    modifier: Modifier = Modifier,
    showVideo: Boolean
) {
    when {
        LocalInspectionMode.current ->
            Box(modifier.fillMaxSize().background(Color(0xFFFFECA2)))

        showVideo ->
            key(view) {
                AndroidView(
                    modifier = modifier,
                    factory = { context ->
                        val layout = FrameLayout(context)
                        if (view != null) {
                            layout.addNewView(view)

                            // Layout is requested again on the next frame, after the view is
                            // attached, so the newly added video surface gets measured and drawn.
                            layout.post {
                                layout.requestLayout()
                                layout.invalidate()
                            }
                        }
                        layout
                    }) { frameLayout ->
                    // A view already in this container stays, so its surface is not recreated.
                    if (view != null && view.parent === frameLayout) return@AndroidView
                    // Reached when the view belongs to another container or is null; clearing
                    // first leaves this frame holding at most one child.
                    frameLayout.removeAllViews()
                    if (view != null) {
                        frameLayout.addNewView(view)

                        frameLayout.post {
                            frameLayout.requestLayout()
                            frameLayout.invalidate()
                        }
                    }
                }
            }

        else -> Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.background(color = Color(0xAA000000))
        ) { ProviderVideoDisabled() }
    }
}

/**
 * Local camera preview in a fixed 100 by 150 dp frame; nothing is drawn while the view is null.
 */
@Composable
private fun PatientVideo(subscriberView: View?, modifier: Modifier = Modifier) {
    // Keyed on the view, so the log fires when a different view instance arrives, not on every
    // recomposition.
    LaunchedEffect(subscriberView) {
        Timber.d("PatientVideo recomposed with view: $subscriberView")
    }
    when {
        LocalInspectionMode.current -> Box(
            modifier = modifier
                .width(100.dp)
                .height(150.dp)
                .background(Color(0xFF010101))
        )
        subscriberView != null -> {
            AndroidView(
                modifier = modifier
                    .width(100.dp)
                    .height(150.dp),
                factory = { context -> FrameLayout(context) }) { frameLayout ->
                // A GL surface has to be drawn above the provider videos behind it
                if (subscriberView is GLSurfaceView) {
                    subscriberView.setZOrderOnTop(true)
                }
                // This runs on every recomposition. The view is added only when it is not already
                // in this container; addNewView moves it out of whichever container held it before.
                if (subscriberView.parent !== frameLayout) {
                    frameLayout.addNewView(subscriberView)
                }
            }
        }
        else -> {
        }
    }
}

/**
 * Row of call controls. Each button only invokes its callback, and the audio and video icons
 * reflect the flags passed in; for example, isAudioMuted true shows the mic-off icon.
 */
@Composable
private fun ButtonControls(
    modifier: Modifier = Modifier,
    isAudioMuted: Boolean,
    isVideoEnabled: Boolean,
    onEndCall: () -> Unit,
    onSwitchCamera: () -> Unit,
    onToggleAudio: () -> Unit,
    onToggleVideo: () -> Unit,
    onNavToChat: () -> Unit
) {
    val colors = LocalColors.current

    // IntrinsicSize.Min sizes the row to its tallest child, so the VerticalDividers stretch to the
    // row height instead of filling the parent.
    Row(
        modifier = modifier
            .background(colors.primary)
            .height(IntrinsicSize.Min),
        horizontalArrangement = Arrangement.SpaceEvenly
    ) {

        // Here onEndCall is the dialog opener from VideoCallContent, not the view model's end
        // signal.
        IconButton(
            onClick = onEndCall,
            modifier = Modifier.background(colors.error)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_call_end),
                contentDescription = "Exit Call",
                tint = Color.White
            )
        }
        VerticalDivider()
        IconButton(onClick = onToggleAudio) {
            val iconRes =
                if (isAudioMuted) R.drawable.ic_mic_off else R.drawable.ic_mic
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "Toggle microphone",
                tint = Color.White
            )
        }
        VerticalDivider()
        IconButton(onClick = onToggleVideo) {
            val iconRes =
                if (isVideoEnabled) R.drawable.ic_videocam else R.drawable.ic_videocam_off
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "Toggle Camera ON/OFF",
                tint = Color.White
            )
        }
        VerticalDivider()
        IconButton(onClick = onSwitchCamera) {
            Icon(
                modifier = Modifier.size(50.dp),
                painter = painterResource(id = R.drawable.ic_camera),
                contentDescription = "Toggle Camera",
                tint = Color.White
            )
        }
        VerticalDivider()
        IconButton(onClick = onNavToChat) {
            Icon(
                modifier = Modifier.size(50.dp),
                painter = painterResource(id = R.drawable.ic_chat),
                contentDescription = "Chat",
                tint = Color.White
            )
        }
    }
}

/**
 * Bridges the two view models and the content. Reading the collected state makes this function run
 * again whenever either flow emits, and each LaunchedEffect restarts only when its own flag
 * changes.
 */
@Composable
internal fun VideoCallScreen(
    videoCallViewModel: VideoCallViewModel,
    virtualVisitViewModel: VirtualVisitViewModel,
    navToChat: () -> Unit,
    navToWaitingRoomTransfer: () -> Unit,
    navToVisitSurvey: () -> Unit,
    onVisitConcluded: (visitId: Int) -> Unit
) {
    // Runs on each composition of this screen, so the in-visit state is reported to logging every
    // time.
    LoggingService.setVirtualVisitState(VirtualVisitState.InVisit)

    val uiState = videoCallViewModel.uiState.collectAsState().value
    val views = virtualVisitViewModel.subscriberViews.collectAsState().value
    LaunchedEffect(uiState.videoVisitConcluded) {
        // The comparison with true makes both null and false skip the callback; -1 is passed as
        // the visit id.
        if (uiState.videoVisitConcluded == true)
            onVisitConcluded(-1)
    }
    LaunchedEffect(uiState.transferToWaitingRoom) {
        if (uiState.transferToWaitingRoom)
            navToWaitingRoomTransfer()
    }
    // Flags are cleared before navigating, so the flag drops back to false and a later true counts
    // as a change that relaunches this effect.
    LaunchedEffect(uiState.navToChat) {
        if (uiState.navToChat) {
            videoCallViewModel.clearNavigationFlags()
            navToChat()
        }
    }
    LaunchedEffect(uiState.displayVisitSurvey) {
        if (uiState.displayVisitSurvey) {
            videoCallViewModel.clearNavigationFlags()
            navToVisitSurvey()
        }
    }
    // The chat button calls navToChat directly, while the view model's navToChat flag is handled
    // by the effect above.
    VideoCallContent(
        state = uiState,
        views = views,
        onSwitchCamera = { videoCallViewModel.switchCamera() },
        onToggleAudio = { videoCallViewModel.toggleAudio() },
        onToggleVideo = { videoCallViewModel.toggleVideo() },
        onNavToChat = navToChat,
        onEndCall = { videoCallViewModel.sendSignalForCallEnd() }
    )
}

// A view can only have one parent, so it is detached from its previous container first
fun ViewGroup.addNewView(view: View) {
    // The whole previous parent is emptied, not just this view, so any sibling in that container
    // is detached too; a parent that is not a ViewGroup is left as it is.
    view.parent?.let { (it as? ViewGroup)?.removeAllViews() }
    // addView throws IllegalStateException when the view still has a parent. That case is logged
    // and the view stays unadded, instead of the exception escaping into composition.
    try {
        addView(view)
    } catch (e: IllegalStateException) {
        Timber.e(e)
    }
}

/*
 * Renders VideoCallContent with a fixed UiState, an empty map and five no-op callbacks. It is the
 * body of the instance created in the init block of ComposableSingletonsVideoCallScreenKt. Each
 * callback is kept in the composition through rememberedValue, so later passes hand
 * VideoCallContent the same lambda object rather than a new one each time. The same skip check and
 * trace gating as the icon lambdas wrap the body.
 */
package org.elroro.services.virtualvisit.videocall

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

@Suppress("ClassName", "ComposeModifierMissing", "ComposeModifierReused", "UNCHECKED_CAST")
internal object ComposableSingletonsVideoCallScreenKtLambda4 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-1666183581, changed, -1, "org.elroro.services.virtualvisit.videocall.ComposableSingletons\$VideoCallScreenKt.lambda-4.<anonymous> (VideoCallScreen.kt:383)")
            }
            // Four booleans in UiState's constructor order; what each means is defined by
            // VideoCallViewModel.UiState.
            val uiState = VideoCallViewModel.UiState(false, true, true, false)

            // Each no-op callback is remembered once in its own replace group.
            composer.startReplaceGroup(215378491)
            // On first composition this returns Composer.Empty, so the lambda is created and
            // stored; later passes read the stored one back.
            var rememberedEndCall = composer.rememberedValue()
            if (rememberedEndCall === Composer.Empty) {
                rememberedEndCall = {}
                composer.updateRememberedValue(rememberedEndCall)
            }
            // The cast is unchecked because remembered slots are untyped; it holds because only a
            // () -> Unit is stored in this group.
            val onEndCallButtonPress = rememberedEndCall as () -> Unit
            composer.endReplaceGroup()

            // Each group has its own key, so each remembered callback keeps its own slot.
            composer.startReplaceGroup(215379003)
            var rememberedSwitchCamera = composer.rememberedValue()
            if (rememberedSwitchCamera === Composer.Empty) {
                rememberedSwitchCamera = {}
                composer.updateRememberedValue(rememberedSwitchCamera)
            }
            val onSwitchCameraButtonPress = rememberedSwitchCamera as () -> Unit
            composer.endReplaceGroup()

            composer.startReplaceGroup(215379515)
            var rememberedChat = composer.rememberedValue()
            if (rememberedChat === Composer.Empty) {
                rememberedChat = {}
                composer.updateRememberedValue(rememberedChat)
            }
            val onChatButtonPress = rememberedChat as () -> Unit
            composer.endReplaceGroup()

            // Speaker callback, remembered the same way as the three above.
            composer.startReplaceGroup(215380027)
            var rememberedToggleSpeaker = composer.rememberedValue()
            if (rememberedToggleSpeaker === Composer.Empty) {
                rememberedToggleSpeaker = {}
                composer.updateRememberedValue(rememberedToggleSpeaker)
            }
            val onToggleSpeakerClick = rememberedToggleSpeaker as () -> Unit
            composer.endReplaceGroup()

            // Mic callback, the last of the five remembered no-op lambdas.
            composer.startReplaceGroup(215380539)
            var rememberedToggleMic = composer.rememberedValue()
            if (rememberedToggleMic === Composer.Empty) {
                rememberedToggleMic = {}
                composer.updateRememberedValue(rememberedToggleMic)
            }
            val onToggleMicClick = rememberedToggleMic as () -> Unit
            composer.endReplaceGroup()

            // Arguments go by position: state, map, then the end-call, switch-camera, chat,
            // speaker and mic callbacks, the composer and the flags value, so reordering them
            // swaps the callbacks.
            VideoCallContent(
                uiState,
                emptyMap(),
                onEndCallButtonPress,
                onSwitchCameraButtonPress,
                onChatButtonPress,
                onToggleSpeakerClick,
                onToggleMicClick,
                composer,
                1797552
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skip case: the preview content is left as it was.
            composer.skipToGroupEnd()
        }
    }
}

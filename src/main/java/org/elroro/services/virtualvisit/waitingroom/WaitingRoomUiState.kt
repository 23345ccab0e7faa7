/*
 * Holds the waiting-room screen's state as one immutable value, changed by copying it with new
 * fields. It carries navigation, progress and result flags, the wait estimate that decides whether
 * waiting offline is offered, and a helper that turns an optional Vimeo id into a playable URL.
 */
package org.elroro.services.virtualvisit.waitingroom

import org.elroro.services.virtualvisit.models.FeatureFlags
import org.elroro.services.virtualvisit.models.WaitTime
import org.elroro.services.virtualvisit.video.VisitUiState
import org.elroro.ui.components.AlertData

/**
 * Defaults give the first screen: camera preview on, no wait time loaded, visit in WAITING_ROOM,
 * and cancel-with-reason read from the default feature flags when an instance is built.
 */
data class WaitingRoomUiState(
    val showCameraPreview: Boolean = true,
    val isFetchingWaitTime: Boolean = false,
    val showProgress: Boolean = false,
    val showWaitingRoomTransferredMessage: Boolean = false,
    val isCaregiverAssigned: Boolean = false,
    val alertData: AlertData? = null,
    val isWaitTimeError: Boolean = false,
    val waitTime: WaitTime? = null,
    val minWaitOfflineTimeInSeconds: Int? = null,
    val navToVideoCall: Boolean = false,
    val navToChat: Boolean = false,
    val isCancelSuccess: Boolean = false,
    val isMoveToOfflineSuccess: Boolean = false,
    val youtubeVideoId: String? = null,
    val vimeoVideoUrl: String? = null,
    val waitTimeMessage: String? = null,
    val waitTimeGeneratedAt: String? = null,
    val visitUiState: VisitUiState = VisitUiState.WAITING_ROOM,
    val isVideoVisitCancelWithReasonEnabled: Boolean = FeatureFlags.default.visitCancelFeature.isVideoCancelEnabled
) {
    // Waiting offline is only offered when no caregiver is assigned yet and the
    // estimated wait is at least the configured minimum.
    fun shouldEnableWaitOffline() = !isCaregiverAssigned &&
        minWaitOfflineTimeInSeconds != null &&
        waitTime != null &&
        waitTime.estimatedWaitTimeSeconds >= minWaitOfflineTimeInSeconds

    companion object {
        /**
         * An id such as "abc" is appended to the external player path, giving a URL ending in
         * /external/abc; a null id yields the fixed fallback stream URL, so the result is never
         * null.
         */
        fun createVimeoUrl(vimeoVideoId: String?): String {
            return vimeoVideoId?.let {
                "https://player.vimeo.com/external/$vimeoVideoId"
            } ?: "https://player.vimeo.com/external/761626618.mpd?s=VIMEO_SIGNATURE_PLACEHOLDER"
        }
    }
}

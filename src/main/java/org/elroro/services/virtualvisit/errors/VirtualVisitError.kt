/*
 * Represents visit failures as a sealed set of plain values rather than throwables, so a `when`
 * over them can cover every case without an else branch; two cases wrap an OpenTok error, one a
 * MediaError, one a pairing reason, and the two data objects carry nothing.
 */
package org.elroro.services.virtualvisit.errors

import com.opentok.android.OpentokError
import org.elroro.services.virtualvisit.media.MediaError

sealed class VirtualVisitError {
    class DevicePairError(val devicePairFailedReason: DevicePairFailedReason) : VirtualVisitError()

    data object WaitingRoomCameraPreviewFailed : VirtualVisitError()

    class VideoConferenceOpenTokError(val openTokError: OpentokError) : VirtualVisitError()

    class WaitingRoomOpenTokError(val openTokError: OpentokError) : VirtualVisitError()

    class WaitingRoomMediaError(val error: MediaError) : VirtualVisitError()

    data object PatientJoinedElsewhere : VirtualVisitError()
}

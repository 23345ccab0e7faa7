/*
 * Enumerates the five UI states a virtual visit can show.
 */
package org.elroro.services.virtualvisit.video

import androidx.annotation.Keep

@Keep
enum class VisitUiState {
    WAITING_ROOM,
    CHAT,
    VIDEO_CALL,
    WAITING_ROOM_TRANSFER,
    WAIT_OFFLINE

}

/*
 * Holds composable lambdas as singleton values. The first draws the chat-shape icon with its
 * string-resource description and is exposed through an internal getter. The second fills a
 * WaitingRoomUiState with fixed values and renders WaitingRoomContent with it.
 */
package org.elroro.services.virtualvisit.waitingroom

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import java.time.ZonedDateTime
import org.elroro.R
import org.elroro.services.virtualvisit.models.WaitTime
import org.elroro.services.virtualvisit.video.VisitUiState

object ComposableSingletons {
  private val lambda1: @Composable () -> Unit = {
    Image(
      painterResource(
        R
          .drawable.ic_chat_shape
      ),
      stringResource(R.string.waitingRoom_start_chat_desc)
    )
  }

  internal val `lambda-1`: @Composable () -> Unit
    get() = lambda1

  /**
   * Builds the state from positional literals: a video URL from createVimeoUrl given null, a wait
   * time stamped with the current time, and the WAITING_ROOM visit state. It then passes five
   * empty callbacks.
   */
  private val lambda2: @Composable () -> Unit = {
    val videoUrl = WaitingRoomUiState.createVimeoUrl(null)
    val mockWaitingState = WaitingRoomUiState(
      true, false, false, false, false, null, false,
      WaitTime(600, "", ZonedDateTime.now()),
      500, false, false, false, false, null,
      videoUrl,
      null, null, VisitUiState.WAITING_ROOM, false
    )
    WaitingRoomContent(
      mockWaitingState,
      {},
      {},
      {},
      {},
      {}
    )
  }
}

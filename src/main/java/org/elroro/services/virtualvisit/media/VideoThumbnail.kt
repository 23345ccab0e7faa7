package org.elroro.services.virtualvisit.media

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import org.elroro.ui.Dimens

/**
 * Stands where the waiting-room video plays when no player runs (preview tooling): a black frame
 * of the player's size.
 */
@Composable
internal fun VideoThumbnail(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(Dimens.VideoPlayer.Height)
            .background(Color.Black)
    )
}
